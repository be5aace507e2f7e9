/*
 * Splash screen that shows one of four images at random, then opens MainActivity after a pause.
 * onCreate sets up the window and layout, loads the picture with Glide, and starts MyThread.
 * MyThread sleeps three seconds off the UI thread before switching screens.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.WindowManager;
import android.widget.ImageView;

import java.util.Random;

public class startup extends AppCompatActivity {
    ImageView imgStart;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This sets the layout, so it has to run before findViewById looks up imgStart.
        funFullScreen();

        imgStart =findViewById(R.id.imgStart);
        Random rand = new Random();
        // nextInt(4) returns 0 to 3, with one case below for each value, so every draw loads an
        // image.
        int n= rand.nextInt(4);
        switch (n){
            case 0:
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.z1).centerCrop()
                        .into(imgStart);
                break;
            case 1:
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.pictwo).centerCrop()
                        .into(imgStart);
                break;
            case 2:
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.z3).centerCrop()
                        .into(imgStart);
                break;
            case 3:
                GlideApp.with(getApplicationContext())
                        .load(R.drawable.z4).centerCrop()
                        .into(imgStart);
                break;
        }
        MyThread m = new MyThread();
        m.start();
    }



    private void funFullScreen() {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so the splash
        // image can cover the status bar area.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        setContentView(R.layout.activity_startup);

    }


    public class MyThread extends Thread{
        public void run(){
            try {
                // Runs off the UI thread. finish() keeps the splash screen out of the back stack.
                // A splash left with back, or replaced on rotation, opens nothing.
                sleep(3000);
                if (isDestroyed()) return;
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            } catch (InterruptedException e) {
                // If the sleep is interrupted, the wait is cut short but MainActivity still opens
                // and the splash still finishes.
                e.printStackTrace();
                startActivity(new Intent(getApplicationContext(), MainActivity.class));
                finish();
            }

        }

    }
}
