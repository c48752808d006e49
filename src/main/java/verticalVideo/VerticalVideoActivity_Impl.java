/*
 * Reads the url extra and the optional title extra from the launching intent. It builds its layout
 * in code, a VideoView filling a FrameLayout, and attaches a MediaController so the video has
 * playback controls. Then it starts playing the parsed url. The activity finishes in one of two
 * ways: at once when the url is null or empty, or from the completion listener when playback ends.
 */
package verticalVideo;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.belravel.common.android.util.AbstractYcUrlResolver;

/**
 * Plays the vertical video named by the link's url full screen; the screen closes when the video
 * ends, or at once when the link has no url.
 */
public class VerticalVideoActivity_Impl extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String videoUrl = getIntent().getStringExtra(AbstractYcUrlResolver.EXTRA_URL);
        // TextUtils.isEmpty treats null and "" alike, and the return keeps any view from being
        // built after finish().
        if (TextUtils.isEmpty(videoUrl)) {
            finish();
            return;
        }

        String title = getIntent().getStringExtra(AbstractYcUrlResolver.EXTRA_TITLE);
        // When no title is present the activity keeps its default title.
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }

        FrameLayout root = new FrameLayout(this);
        VideoView videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        setContentView(root);

        MediaController controller = new MediaController(this);
        // Anchoring to the video view places the playback controls over the video.
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        // Closes the screen as soon as playback completes.
        videoView.setOnCompletionListener(player -> finish());
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
    }
}
