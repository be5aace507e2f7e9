/*
 * Plays one video full screen, starting from a position handed over by the launching screen. It
 * closes when playback ends, when the back image is tapped, or on back. The launching intent
 * carries the extras videoPath and videoViewCurrent, and onCreate sets the path, seeks, attaches a
 * media controller and starts playback. Tapping the video shows the back image for three seconds.
 * Whenever the window regains focus, the immersive flags are set again so the system bars stay
 * hidden.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

//Used for fullscreen
public class VideoFullScreen extends AppCompatActivity {

    VideoView videoView;//for show video
    MediaController mediaController;
    ImageView imagBack;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        setContentView(R.layout.activity_video_full_screen);
        videoView=findViewById(R.id.videoViewFull);
        Intent intent=getIntent();
        Toast.makeText( getApplicationContext() ,
                "Drag Progress bar to end to exit",Toast.LENGTH_LONG ).show(  );
        // getExtras returns null when the intent has no extras, and then this line throws. A
        // missing videoViewCurrent reads as 0, so playback starts at the beginning.
        String videoPath=intent.getExtras().getString("videoPath");
        int videoViewCurrent=intent.getExtras().getInt("videoViewCurrent");
        videoView.setVideoPath( videoPath);
        // Seeking before start makes playback begin at the handed-over position in milliseconds.
        videoView.seekTo( videoViewCurrent );
        mediaController=new MediaController( this );
        videoView.setMediaController( mediaController );
        // Anchoring places the controller's bar over the video view.
        mediaController.setAnchorView(videoView);
        imagBack=findViewById( R.id.imgBack );
        videoView.start();
        videoView.setOnCompletionListener( new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                finish();
            }
        } );
        // Each tap schedules its own hide. After several quick taps, the image disappears three
        // seconds after the first of them.
        videoView.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagBack.setVisibility( View.VISIBLE );
                //for hide back image
                imagBack.postDelayed( new Runnable() {
                    @Override
                    public void run() {
                        imagBack.setVisibility( View.GONE );
                    }
                },3000 );

            }
        } );
        imagBack.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        } );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        try {
            View decorView = getWindow().getDecorView();
            // Focus returns after dialogs, the notification shade or switching apps, which can
            // bring the bars back. The sticky immersive flags are reapplied each time, so a swipe
            // shows the bars only briefly.
            if (hasFocus) {
                // For Full screen mode
                decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN);
            }
        } catch (Exception e) {

        }

    }
    //For Full Screen ON
    private void funFullScreen() {

        // Hides the navigation bar and sets window flags for fullscreen and for drawing past the
        // screen's limits.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

    }

    @Override
    public void onBackPressed() {
        finish();
        super.onBackPressed();
    }

}
