package verticalVideo;

/**
 * The vertical video screen the NFL apps open; it plays the video as
 * {@link VerticalVideoActivity_Impl} does.
 */
public class VerticalVideoActivity_Impl_nfl extends VerticalVideoActivity_Impl {
}
