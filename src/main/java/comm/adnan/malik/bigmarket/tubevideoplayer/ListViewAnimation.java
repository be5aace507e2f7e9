/*
 * Picks one of sixteen entrance animations for a list row from the stored index and starts it at
 * once on the given view. The constructor does all the work: it reads the index, builds the
 * animation through the slide, scale and rotate helpers, which all end at the view's normal place,
 * size and angle, then gives it 500 ms and starts it.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.BounceInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.OvershootInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

/**
 * Starts on a list row the animation chosen on the animations screen, by its index 0 to 15.
 */
public class ListViewAnimation {

    public ListViewAnimation(Context context, View view) {
        SharedPreferenceSettings shr = new SharedPreferenceSettings(context);
        Animation animation;
        // Any index outside 0 to 15 reaches default and returns, so the row is left unanimated.
        switch (shr.readAnimFun()) {
            case 0: animation = new AlphaAnimation(0, 1); break;
            case 1: animation = slide(-1, 0); break;
            case 2: animation = slide(1, 0); break;
            case 3: animation = slide(0, -1); break;
            case 4: animation = slide(0, 1); break;
            case 5: animation = scale(0, 0); break;
            case 6: animation = scale(1.5f, 1.5f); break;
            case 7: animation = rotate(-90); break;
            // Turns in from 90 degrees while fading in; the set's 500 ms duration is passed to
            // both children.
            case 8:
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(rotate(90));
                set.addAnimation(new AlphaAnimation(0, 1));
                animation = set;
                break;
            case 9: animation = scale(0, 1); break;
            case 10: animation = scale(1, 0); break;
            case 11:
                animation = slide(0, -1);
                animation.setInterpolator(new BounceInterpolator());
                break;
            case 12:
                animation = scale(0.5f, 0.5f);
                animation.setInterpolator(new OvershootInterpolator());
                break;
            case 13: animation = rotate(360); break;
            case 14:
                // two blinks, ending visible
                animation = new AlphaAnimation(0.2f, 1);
                // With REVERSE and two repeats the fade runs three times: 0.2 to 1, back to 0.2,
                // then to 1 again. It ends fully visible after 1500 ms in all.
                animation.setRepeatMode(Animation.REVERSE);
                animation.setRepeatCount(2);
                break;
            case 15:
                // shakes around its place
                animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.05f,
                        Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
                // CycleInterpolator(3) turns the 0 to 5% shift into three back-and-forth swings
                // that finish at the starting offset.
                animation.setInterpolator(new CycleInterpolator(3));
                break;
            default:
                return;
        }
        animation.setDuration(500);
        view.startAnimation(animation);
    }

    /**
     * Starts the view offset by fromX and fromY multiples of its own size, for example -1 is a
     * full width to the left, and slides it to its place.
     */
    private static Animation slide(float fromX, float fromY) {
        return new TranslateAnimation(Animation.RELATIVE_TO_SELF, fromX, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, 0);
    }

    /**
     * Grows or shrinks about the view's centre from fromX and fromY to full size; 0 starts from
     * nothing and 1.5 from half again as large.
     */
    private static Animation scale(float fromX, float fromY) {
        return new ScaleAnimation(fromX, 1, fromY, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }

    /**
     * Turns from fromDegrees back to upright about the view's centre.
     */
    private static Animation rotate(float fromDegrees) {
        return new RotateAnimation(fromDegrees, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    }
}
