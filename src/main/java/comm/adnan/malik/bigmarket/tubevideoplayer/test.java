package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Two boolean flags stored under the keys "intall" and "delete". commit() writes
 * synchronously. Both flags read as false until they are written.
 */
public class test {
    SharedPreferences read;
    SharedPreferences.Editor write;
    public test(Context context) {
        read = context.getSharedPreferences("com.example.bigMarget.intall",Context.MODE_PRIVATE);
        write =  read.edit();
    }
    public void writeMode(boolean a,boolean b){
        write.putBoolean("intall",a);
        write.putBoolean("delete",b);
        write.commit();
    }
    public boolean[] readMode(){
        boolean a = read.getBoolean("intall",false);
        boolean b = read.getBoolean("delete",false);
        return new boolean[]{a,b};
    }
}
