package verticalVideo.carousel;

/**
 * The stories carousel of a Stories card. A card whose data is a list of {@link Story} items shows
 * them (see Card.getStory).
 */
public class Stories {

    /** One story of the carousel. */
    public static class Story {
    }
}
