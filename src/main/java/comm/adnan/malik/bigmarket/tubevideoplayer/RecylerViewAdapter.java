/*
 * Shows a list of videos in a RecyclerView, one inflated row per item with name, size in
 * megabytes, duration and a thumbnail, and narrows that list by a name search. The adapter
 * displays videoListB, which is the same list object the caller passed in, while videoListFiter
 * keeps a copy taken at construction as the unfiltered source. getFilter hands out one shared
 * filter. Its performFiltering matches against the copy, and its publishResults replaces the
 * contents of the shown list and then tells the RecyclerView to redraw every row.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class RecylerViewAdapter extends RecyclerView.Adapter<RecylerViewAdapter.viewHolder> implements Filterable {

    /**
     * Shown list. It is the caller's own list object, so filtering clears and refills that same
     * list.
     */
    ArrayList<CommunicatiorHome> videoListB;
    /**
     * Snapshot made in the constructor, so items added to the caller's list later are never
     * searched.
     */
    ArrayList<CommunicatiorHome> videoListFiter;
    videoFilter videoFilter = new videoFilter();
    Context context;

    public class videoFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results=new FilterResults();
            // Null or empty search text restores the full snapshot.
            if(constraint!=null&&constraint.length()>0)
            {
                ArrayList<CommunicatiorHome>filterlIST=new ArrayList<>();
                for(int i=0;i<videoListFiter.size();i++)
                {
                    // Case-insensitive substring match on the name, and items with a null name
                    // never match. Example: the text cat matches the name My Cat Video.
                    if(videoListFiter.get(i).vidoName!=null
                            &&videoListFiter.get(i).vidoName.toUpperCase().contains(constraint.toString().toUpperCase()))
                    {
                        // Matches are new objects built from name, path, size and duration, with
                        // null passed as the fourth constructor argument.
                        filterlIST.add(new CommunicatiorHome(videoListFiter.get(i).vidoName,videoListFiter.get(i).videoPath,videoListFiter.get(i).videoSize,null,videoListFiter.get(i).videoDuration));
                    }
                }
                results.values=filterlIST;
                results.count=filterlIST.size();
            }
            else
            {
                results.values=videoListFiter;
                results.count=videoListFiter.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {

            // Clearing first is safe because results.values is either a new list or the snapshot,
            // never the shown list itself.
            videoListB.clear();
            videoListB.addAll((ArrayList<CommunicatiorHome>)results.values);
            notifyDataSetChanged();
        }
    }
    public RecylerViewAdapter(ArrayList<CommunicatiorHome> HomeList, Context context) {
        this.videoListB = HomeList;
        videoListFiter=new ArrayList<>(videoListB);
        this.context=context;
    }

    @Override
    public viewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.videolist,parent,false);
        return new viewHolder(v);
    }

    @Override
    public void onBindViewHolder(viewHolder holder, int position) {
        CommunicatiorHome video = videoListB.get(position);
        //for duration; a recycled row's earlier values are cleared first
        holder.druationHome.setText(null);
        if(video.videoDuration!=null){
            // videoDuration holds milliseconds as text. Non-numeric text throws
            // NumberFormatException, and a negative value leaves druationHome empty.
            if(Long.valueOf(video.videoDuration) >= 0){
                long duration = Long.valueOf(video.videoDuration);

                // Whole hours, then the minutes and seconds left over after whole hours and
                // minutes are removed. Example: 3725000 ms gives 1 h, 62-60=2 min and 3725-3720=5
                // s, shown as 01:02:05.
                String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(duration),
                        TimeUnit.MILLISECONDS.toMinutes(duration)
                                - TimeUnit.HOURS.toMinutes(TimeUnit
                                .MILLISECONDS.toHours(duration)),
                        TimeUnit.MILLISECONDS.toSeconds(duration)
                                - TimeUnit.MINUTES.toSeconds(TimeUnit
                                .MILLISECONDS.toMinutes(duration)));

                holder.druationHome.setText(hms);
            }
        }
       // glide
        Uri uriFile=Uri.fromFile(new File(video.videoPath));
        // Glide shows the placeholder until loading ends and draws a tenth-size thumbnail first,
        // then the center-cropped full frame.
        Glide.with(context)
                .load(uriFile)
                .thumbnail(0.1f)
                .apply(RequestOptions.centerCropTransform())
                .apply(RequestOptions.placeholderOf(R.drawable.aaaa))
                .into(holder.imageView);
        holder.tvVideoName.setText(video.vidoName);
        holder.tvVideoSize.setText(null);
        if (video.videoSize !=null){
            // Bytes become whole megabytes by integer division. 5242880 gives 5, and anything
            // under 1048576 shows 0 MB. Non-numeric text throws NumberFormatException.
            long videoSize = (Long.parseLong(video.videoSize)/1024)/1024;
            holder.tvVideoSize.setText(videoSize+" MB");
        }
    }

    @Override
    public int getItemCount() {
        return videoListB.size();
    }

    @Override
    public Filter getFilter() {
        return videoFilter;
    }

    /**
     * Looks up the row's views once, when the row is created, so binding does not search the
     * layout again.
     */
    public static class viewHolder extends RecyclerView.ViewHolder {

        public TextView tvVideoName;
        TextView tvVideoSize,druationHome;
        ImageView imageView;

        public viewHolder(View itemView) {
            super(itemView);
            tvVideoName = itemView.findViewById(R.id.tvvideoName);
            tvVideoSize = itemView.findViewById(R.id.tvVideoSize);
            druationHome=itemView.findViewById(R.id.druationHome);
            imageView=itemView.findViewById(R.id.videoPlay);
        }

    }
}
