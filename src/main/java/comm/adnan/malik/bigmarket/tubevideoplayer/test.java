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
    public void writeMode(boolean install,boolean delete){
        write.putBoolean("intall",install);
        write.putBoolean("delete",delete);
        write.commit();
    }
    public boolean[] readMode(){
        boolean install = read.getBoolean("intall",false);
        boolean delete = read.getBoolean("delete",false);
        return new boolean[]{install,delete};
    }
}
