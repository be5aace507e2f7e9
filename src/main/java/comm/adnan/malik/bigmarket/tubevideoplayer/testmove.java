/*
 * Shows its layout and immediately starts MainActivity. Because it never calls finish(), this
 * screen stays under MainActivity on the back stack.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class testmove extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_testmove);
        startActivity(new Intent(getApplicationContext(), MainActivity.class));
    }
}
