/*
 * Lists every video that the MediaStore reports on external and internal storage in a grid, and
 * plays them in a fullscreen dialog with a playlist under the player. onCreateView gathers the
 * videos through getVideo and hands them to VideoAdapter, whose filter narrows the rows as the
 * search text changes. Tapping a row opens the dialog, which copies the adapter's current list
 * into the songsPath, songsName and songsDuration arrays. songNext, songPrevice, the playlist rows
 * and the completion listener all move through those arrays and share mSelectedItem, getIndex,
 * videoView, seekBar and videoDuration with the one-second seek bar runnable. A long press on a
 * grid item offers to delete that file.
 */
package comm.adnan.malik.bigmarket.tubevideoplayer;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.app.AppCompatDelegate;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class FragmentHome extends Fragment {

    /**
     * Passed to MobileAds.initialize each time a non-lite row opens the player dialog.
     */
    private static final String ADMOB_APP_ID = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Grid of videos; its column count comes from the stored grid setting, so a value of 1 lays it
     * out as a single column.
     */
    GridView listViewVido;
    /**
     * Column count read from SharedPreferenceSettings. VideoAdapter rereads it for each row and
     * hides the name text in non-lite rows when it is 2 or more.
     */
    int gridApp = 1;
    VideoAdapter videoAdapter;
    SeekBar volumControl;
    boolean full = false;
    /**
     * The VideoView of the dialog opened last. Every playback method and listener reads this
     * field, so opening a second dialog points songNext, songPrevice and the seek bar runnable at
     * the new player.
     */
    VideoView videoView;
    ImageView fastforward;
    /**
     * Last progress value the seek bar reported, whether from a drag or from the runnable;
     * onStopTrackingTouch seeks the player to it.
     */
    int drage;
    /**
     * Playlist index that songNext and songPrevice step from. It is set to the tapped row when the
     * dialog opens and kept equal to mSelectedItem by the playlist and completion listeners.
     */
    int getIndex = 0;
    SharedPreference sharedPreference;
    SharedPreferenceSettings shr;
    RemoteViews remoteViews;
    NotificationManager notificationManager;
    ImageView nextSong, prevceSong;
    Theme theme;
    /**
     * True while the video is shown at full alpha. It lives on the fragment, so its value carries
     * over from one dialog to the next.
     */
    boolean vis = true;
    int notifyID;
    Context context;
    /**
     * Path of the playlist row bound last by belowVideoAdapter.getView; the fullscreen button
     * reads it to pick which path to send.
     */
    String vid = null;
    ListView listView;
    TextView videoDuration;
    RelativeLayout hideAndshow;
    ImageView music;
    ImageView fastback;

    // Playlist data built when a video is opened in the player dialog
    String[] songsName;
    /**
     * The three arrays run parallel to the list the adapter held when the dialog opened: index i
     * describes row i of both the grid and the playlist. An entry stays null when that video lacks
     * a name, path or duration.
     */
    String[] songsPath;
    String[] songsDuration;

    /**
     * Lite mode flags from SharedPreference. Only index 0 is read here; it chooses the compact row
     * layout, which opens the player without a thumbnail, duration label or ad.
     */
    boolean[] liteBoolen = new boolean[2];
    /**
     * Created anew in each VideoAdapter.getView call, which runs on the main thread, so the seek
     * bar runnable is posted to the main looper.
     */
    Handler handler;
    SeekBar seekBar;
    NotificationCompat.Builder builder;
    /**
     * Playback position in milliseconds last copied into the seek bar.
     */
    int mCurrentPosition;
    ImageView hideShow, btnVolume;
    VolumeControl volumeControl;
    /**
     * True while the volume slider is hidden. Like vis, it is shared by every dialog this fragment
     * opens.
     */
    boolean volume = true;
    /**
     * 0 means the next long press on the search button scrolls to the end of the grid; 1 means it
     * scrolls back to the top.
     */
    int m = 0;

    BottomSheetBehavior behavior;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Enables AppCompat's loading of vector drawables from resources before any layout is
        // inflated.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        sharedPreference = new SharedPreference(getActivity());
        // Read before any row is built, because getView picks its layout and player wiring from
        // liteBoolen[0].
        liteBoolen = sharedPreference.readLiteMode();

        shr = new SharedPreferenceSettings(getActivity());
        gridApp = shr.readAppGrid();

        View view = inflater.inflate(R.layout.homefragment, container, false);

        listViewVido = view.findViewById(R.id.listviewVideo);
        FloatingActionButton serchBtn = view.findViewById(R.id.fab);

        // Applies the stored column count before the adapter is attached, so the first layout pass
        // already uses it.
        listViewVido.setNumColumns(gridApp);

        // The listener reads videoAdapter when the press happens. The field is assigned at the end
        // of onCreateView, before any item can be pressed.
        listViewVido.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int pos, long l) {
                // getItem indexes the adapter's current, possibly filtered, list, so pos maps to
                // the row the user actually sees.
                CommunicatiorHome communicatiorHome = (CommunicatiorHome) videoAdapter.getItem(pos);
                funDelete(communicatiorHome.videoPath);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        final SearchView Homesearch = view.findViewById(R.id.Homesearch);
        ImageView closeButton = view.findViewById(R.id.HomeClose);
        final LinearLayout HomeSearchHide = view.findViewById(R.id.HomeSearchHide);
        // The search bar starts hidden; the floating button reveals it and the HomeClose button
        // hides it again.
        HomeSearchHide.setVisibility(View.GONE);


        // Disables the SearchView's own clear button and removes its icon, leaving HomeClose as
        // the way to clear and hide the search.
        ImageView searchCloseIcon = view.findViewById(R.id.search_close_btn);
        searchCloseIcon.setEnabled(false);
        searchCloseIcon.setImageDrawable(null);

        serchBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HomeSearchHide.setVisibility(View.VISIBLE);
                // Expands the SearchView so it is ready for input as soon as the bar appears.
                Homesearch.onActionViewExpanded();
            }
        });


        // Long press jumps between the end and the start of the list
        serchBtn.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                new Vibrator(getActivity(), 100);
                if (m == 0) {
                    // Passing getCount, one past the last position, aims the selection at the end
                    // of the grid.
                    listViewVido.setSelection(videoAdapter.getCount());
                    m = 1;
                } else {
                    listViewVido.setSelection(0);
                    m = 0;

                }
                return true;
            }
        });


        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Setting an empty query with submit false runs onQueryTextChange with an empty
                // string, which sends the filter down its empty-query path and restores the full
                // list.
                Homesearch.setQuery("", false);
                HomeSearchHide.setVisibility(View.GONE);
                Homesearch.onActionViewCollapsed();
            }
        });


        Homesearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Returning false lets the SearchView handle a submit in its default way;
                // filtering has already happened as the text changed.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                // Filter does its matching on a worker thread and publishes the result on the main
                // thread, so the grid updates shortly after each keystroke rather than inside this
                // call.
                videoAdapter.getFilter().filter(s);
                return false;
            }
        });


        // The adapter is built last, after every listener that refers to it is installed.
        videoAdapter = new VideoAdapter(getVideo());
        listViewVido.setAdapter(videoAdapter);

        return view;
    }

    // Updates the seek bar with the playback position every second
    protected void initializeSeekBar() {
        // The runnable reposts itself every 1000 ms until a later call replaces the runnable field
        // with a new instance or the dialog holding the VideoView is closed. Each run reads
        // whichever VideoView and SeekBar the fields hold at that moment.
        runnable = new Runnable() {
            public void run() {
                if (videoView != null) {
                    // getCurrentPosition is in milliseconds, the same unit as the seek bar max set
                    // from the MediaStore duration, so the value maps straight onto the bar.
                    mCurrentPosition = videoView.getCurrentPosition();
                    seekBar.setProgress(mCurrentPosition);
                }
                if (runnable == this && videoView.isAttachedToWindow()) {
                    handler.postDelayed(this, 1000);
                }
            }
        };
        // The first update comes one second after the dialog starts playback.
        handler.postDelayed(runnable, 1000);
    }

    private ArrayList<CommunicatiorHome> getVideo() {

        // External videos come first, newest first by DATE_TAKEN, followed by internal videos in
        // the same order.
        ArrayList<CommunicatiorHome> videoList = new ArrayList<>();

        final Uri videosExternal = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        final Uri videosInternal = MediaStore.Video.Media.INTERNAL_CONTENT_URI;

        // The column order fixes the cursor indexes used below: 0 is the file path, 1 the display
        // name, 2 the size in bytes, 3 the id and 4 the duration in milliseconds. Index 3 is never
        // read.
        String videoProjection[] = {
                MediaStore.Video.VideoColumns.DATA,
                MediaStore.Video.VideoColumns.DISPLAY_NAME,
                MediaStore.Video.VideoColumns.SIZE,
                MediaStore.Video.VideoColumns._ID,
                MediaStore.Video.VideoColumns.DURATION,

        };

        final String sortorder = MediaStore.Video.VideoColumns.DATE_TAKEN + " DESC";
        // A null selection with no arguments asks for every video row the provider exposes.
        final String selection = null;
        Cursor cursorExternalVideo = getActivity().getContentResolver().query(videosExternal, videoProjection, selection, null, sortorder);

        // query can return null, in which case that volume adds nothing and the method moves on.
        if (cursorExternalVideo != null) {

            while (cursorExternalVideo.moveToNext()) {
                // Arguments go in the order name, path, size, null, duration, the same order the
                // filter uses when it copies an entry. getString yields null for a missing size or
                // duration, and the row binding and the player check for null before parsing.
                videoList.add(new CommunicatiorHome(cursorExternalVideo.getString(1), cursorExternalVideo.getString(0), cursorExternalVideo.getString(2), null, cursorExternalVideo.getString(4)));
            }
            // Each cursor is closed once its rows are read, before the next query runs.
            cursorExternalVideo.close();
        }
        Cursor cursorInternalVideo = getActivity().getContentResolver().query(videosInternal, videoProjection, selection, null, sortorder);
        if (cursorInternalVideo != null) {
            while (cursorInternalVideo.moveToNext()) {

                videoList.add(new CommunicatiorHome(cursorInternalVideo.getString(1), cursorInternalVideo.getString(0), cursorInternalVideo.getString(2), null, cursorInternalVideo.getString(4)));
            }
            cursorInternalVideo.close();
        }

        // An empty list comes back when neither query yields rows, and the grid is then empty.
        return videoList;
    }

    /**
     * Adapter for the grid. It keeps two lists: videoListB holds the rows shown now, newFilterList
     * the full set the filter searches, so narrowing and then widening a search never loses
     * entries.
     */
    public class VideoAdapter extends BaseAdapter implements Filterable {
        ArrayList<CommunicatiorHome> videoListB = new ArrayList<>();
        videoFilterFuc videoFilter;
        ArrayList<CommunicatiorHome> newFilterList = new ArrayList<>();


        public VideoAdapter(ArrayList<CommunicatiorHome> videoList) {
            this.videoListB = videoList;
            // Both fields start as the same list object; only publishResults later replaces
            // videoListB.
            newFilterList = videoList;
        }

        @Override
        public int getCount() {
            // Counts the filtered list, so the grid shows only matching rows.
            return videoListB.size();
        }

        @Override
        public Object getItem(int i) {
            return videoListB.get(i);
        }

        @Override
        public long getItemId(int i) {
            return videoListB.indexOf(i);
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Reassigns the fragment-wide handler on every bind; initializeSeekBar later posts to
            // whichever one was set last.
            handler = new Handler();


            // A fresh row view is inflated on every call and the recycled view is ignored, so each
            // row starts from its layout's defaults.
            LayoutInflater layoutInflater = getLayoutInflater();

            if (liteBoolen[0]) {
                view = layoutInflater.inflate(R.layout.videolistlite, null);
                new ListViewAnimation(getActivity(), view);
            } else {
                view = layoutInflater.inflate(R.layout.videolist, null);
            }

            final CommunicatiorHome communicatiorHome = videoListB.get(i);

            TextView tvName = view.findViewById(R.id.tvvideoName);
            tvName.setText(communicatiorHome.vidoName);

            // Reread on each bind, so the stored value at bind time decides whether the name is
            // hidden.
            gridApp = shr.readAppGrid();

            TextView tvSize = view.findViewById(R.id.tvVideoSize);
            // With two or more columns a normal row drops its name text and keeps the thumbnail
            // and size; a lite row keeps its name.
            if (gridApp >= 2) {
                if (!liteBoolen[0]) {
                    tvName.setVisibility(View.GONE);
                }
            }

            if (communicatiorHome.videoSize != null) {
                // Whole megabytes by integer division: 5,242,880 bytes gives 5 MB, while 1,048,575
                // bytes gives 0 MB. Long.parseLong throws if the stored size is not numeric.
                final long size = Long.parseLong(communicatiorHome.videoSize) / 1024 / 1024;
                tvSize.setText(size + " MB");
            }


            // Lite rows open the player from their videoPlay layout; normal rows do the same from
            // a Glide thumbnail and also load an ad banner.
            if (liteBoolen[0]) {
                // Turns off the grid's horizontal fading edges each time a lite row is bound.
                listViewVido.setHorizontalFadingEdgeEnabled(false);
                RelativeLayout play = view.findViewById(R.id.videoPlay);
                play.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Each tap builds a new fullscreen dialog, and the fragment fields
                        // assigned below then point at this dialog's views.
                        final Dialog dialog = new Dialog(getContext(), R.style.DialogFullscreen);
                        dialog.setContentView(R.layout.dialog_fullscreen);


                        final ImageView nextSong = dialog.findViewById(R.id.nextSong);
                        fastforward = dialog.findViewById(R.id.fastforward);
                        fastback = dialog.findViewById(R.id.fastback);
                        final ImageView prevceSong = dialog.findViewById(R.id.previceSong);
                        final ImageView music = dialog.findViewById(R.id.music);
                        // Marks the tapped row as playing; belowVideoAdapter highlights the row
                        // whose index equals mSelectedItem.
                        mSelectedItem = i;
                        videoView = dialog.findViewById(R.id.videoView);
                        final TextView textTop = dialog.findViewById(R.id.topTexxt);


                        final RelativeLayout hideAndshow = dialog.findViewById(R.id.hideAndshow);
                        // Controls start hidden and appear for five seconds when the video is
                        // touched.
                        hideAndshow.setVisibility(View.INVISIBLE);
                        textTop.setText("Playing");


                        final ImageView hideShow = dialog.findViewById(R.id.showHide);


                        videoDuration = dialog.findViewById(R.id.durationVideo);
                        seekBar = dialog.findViewById(R.id.progressBar);

                        // This slider and the views below are locals that shadow fragment fields
                        // of the same names; only the locals are wired to this dialog.
                        final SeekBar volumControl = dialog.findViewById(R.id.volumeControl);
                        volumControl.setVisibility(View.GONE);

                        final ImageView btnVolume = dialog.findViewById(R.id.btnVolume);


                        nextSong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                songNext();
                            }
                        });

                        prevceSong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                songPrevice();
                            }
                        });


                        hideShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Alpha 1 means the video is showing, so the music icon appears
                                // just before the video is hidden and disappears just before it is
                                // shown again.
                                if (videoView.getAlpha() == 1) {
                                    music.setVisibility(View.VISIBLE);
                                } else {
                                    music.setVisibility(View.GONE);
                                }

                                // vis, not the alpha read above, decides the new alpha. Because
                                // vis outlives the dialog, a new dialog opened after one closed
                                // with the video hidden starts with vis false.
                                if (vis) {
                                    videoView.setAlpha(0);
                                    vis = false;
                                } else {
                                    videoView.setAlpha(1);
                                    vis = true;
                                }

                            }
                        });


                        btnVolume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // volume true means hidden: the first tap shows the slider, the
                                // next hides it.
                                if (!volume) {
                                    volumControl.setVisibility(View.GONE);
                                    volume = true;
                                } else {
                                    volumControl.setVisibility(View.VISIBLE);
                                    volume = false;
                                }
                            }
                        });


                        // The slider's range and start value come from VolumeControl, and its
                        // progress is passed straight to setVolume, so slider positions equal the
                        // values VolumeControl takes.
                        volumeControl = new VolumeControl(getActivity());

                        volumControl.setMax(volumeControl.getmMaxVolume());
                        volumControl.setProgress(volumeControl.getmCurrentVolume());


                        final ImageView im = dialog.findViewById(R.id.play);
                        ImageView fullScreen = dialog.findViewById(R.id.imgfullScreen);

                        // Touching the video shows the controls for five seconds
                        videoView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                hideAndshow.setVisibility(View.VISIBLE);
                                // Each touch event posts its own hide and earlier ones are not
                                // cancelled, so the controls vanish five seconds after the first
                                // event of a burst, not the last.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideAndshow.setVisibility(View.INVISIBLE);
                                    }
                                }, 5000);


                                // Returning true consumes the touch, so the VideoView receives no
                                // further handling of it.
                                return true;
                            }
                        });


                        volumControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int proggres, boolean b) {
                                volumeControl.setVolume(proggres);
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });

                        fullScreen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // The tag holds the path loaded in the player now, which differs
                                // from communicatiorHome.videoPath once the playlist has moved on.
                                String loadedPath = (String) videoView.getTag();
                                Intent intent = new Intent(getActivity(), VideoFullScreen.class);

                                // vid comes from the playlist row bound last. If it contains the
                                // text null, the path of the tapped grid item is sent; otherwise
                                // the path playing now.
                                if (vid.contains("null")) {
                                    intent.putExtra("videoPath", communicatiorHome.videoPath);
                                } else {
                                    intent.putExtra("videoPath", loadedPath);
                                }
                                // Sends the current position in milliseconds under the key
                                // videoViewCurrent along with the path.
                                intent.putExtra("videoViewCurrent", videoView.getCurrentPosition());
                                startActivity(intent);

                                // After the activity starts, the video's parent container also
                                // gets the touch-to-show-controls behavior.
                                RelativeLayout videoParent = dialog.findViewById(R.id.videoViewParent);
                                videoParent.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        hideAndshow.setVisibility(View.VISIBLE);
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideAndshow.setVisibility(View.INVISIBLE);
                                            }
                                        }, 5000);
                                        return true;
                                    }
                                });

                            }
                        });


                        fastback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Steps back 5000 ms, five seconds. SeekBar clamps progress to its
                                // range, so near the start the bar stops at zero.
                                videoView.seekTo(videoView.getCurrentPosition() - 5000);
                                seekBar.setProgress(seekBar.getProgress() - 5000);

                            }
                        });


                        fastforward.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Steps forward five seconds; near the end the bar clamps at its
                                // max, the duration.
                                videoView.seekTo(videoView.getCurrentPosition() + 5000);
                                seekBar.setProgress(seekBar.getProgress() + 5000);

                            }
                        });


                        videoView.setVideoPath(communicatiorHome.videoPath);
                        // A one-element array so the anonymous listeners can change it: 0 while
                        // playing, 1 while paused.
                        final int[] playFalg = {0};


                        // The tag records the loaded path; the completion listener compares
                        // against it and the fullscreen button sends it.
                        videoView.setTag(communicatiorHome.videoPath);

                        // The runnable is started before playback, and its first tick comes a
                        // second later.
                        initializeSeekBar();
                        videoView.start();
                        // The max is the MediaStore duration in milliseconds. A video without one
                        // keeps the layout's max and no duration label. Integer.parseInt throws
                        // if the duration is not numeric.
                        if (communicatiorHome.videoDuration != null) {
                            seekBar.setMax(Integer.parseInt(communicatiorHome.videoDuration));


                            // Splits the milliseconds into hours and the minutes and seconds left
                            // over: 3,725,000 ms is 1 hour, 62 - 60 = 2 minutes and 3725 - 3720 =
                            // 5 seconds, shown as 01:02:05.
                            long millis = Long.valueOf(communicatiorHome.videoDuration);
                            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                            videoDuration.setText(hms);
                        }


                        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                                // Called for user drags and for the runnable's setProgress alike,
                                // so drage follows playback until the user lets go.
                                drage = progress;

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // The seek happens only when the finger is lifted, not on every
                                // move of the thumb.
                                videoView.seekTo(drage);
                            }
                        });


                        im.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View view) {
                                        // With playFalg 0 the tap pauses and shows the play icon;
                                        // with 1 it shows the pause icon, hides the controls and
                                        // resumes.
                                        if (playFalg[0] == 0) {
                                            videoView.pause();
                                            playFalg[0] = 1;
                                            im.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
                                        } else {
                                            im.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                                            hideAndshow.setVisibility(View.INVISIBLE);

                                            playFalg[0] = 0;
                                            videoView.start();

                                        }
                                    }
                                }
                        );


                        // Snapshot of the adapter's list at this moment, so a filtered grid gives
                        // a playlist of only the matching videos.
                        int playlistSize = videoListB.size();


                        songsPath = new String[playlistSize];
                        songsName = new String[playlistSize];
                        songsDuration = new String[playlistSize];


                        for (int i = 0; i < playlistSize; i++) {
                            CommunicatiorHome vid = videoListB.get(i);

                            // An entry lacking any of these four is left null in all three arrays;
                            // the next and previous buttons step over such gaps.
                            if (vid != null && vid.vidoName != null && vid.videoPath != null && vid.videoDuration != null) {
                                songsName[i] = vid.vidoName;
                                songsPath[i] = vid.videoPath;
                                songsDuration[i] = vid.videoDuration;
                            }

                        }


                        // i here is the tapped row from getView; the loop variable of the same
                        // name went out of scope when the loop ended.
                        getIndex = i;
                        listView = dialog.findViewById(R.id.listData);
                        // The playlist under the player shows the same list the arrays were built
                        // from, so its positions equal array indexes.
                        belowVideoAdapter = new belowVideoAdapter(videoListB);
                        listView.setAdapter(belowVideoAdapter);
                        // Scrolls the playlist to the video that is playing.
                        listView.setSelection(mSelectedItem);


                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                // Choosing a row resets the play button to its playing state and
                                // the progress to zero.
                                im.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                                playFalg[0] = 0;
                                CommunicatiorHome item = videoListB.get(i);
                                textTop.setText("Playing");
                                seekBar.setProgress(0);

                                // Rows with a null entry load nothing, though the icon and
                                // progress reset above still take effect.
                                if (songsPath[i] != null && songsName[i] != null) {
                                    videoView.setVideoPath(songsPath[i]);

                                    long millis = Long.valueOf(songsDuration[i]);
                                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                                    videoDuration.setText(hms);
                                    // Integer.parseInt accepts durations up to 2,147,483,647 ms,
                                    // about 24.8 days; the MediaStore value is used as the max
                                    // unchanged.
                                    seekBar.setMax(Integer.parseInt(songsDuration[i]));

                                    videoView.setTag(songsPath[i]);
                                    videoView.start();
                                    mSelectedItem = i;
                                    getIndex = i;

                                    // Rebinds the playlist so the highlight moves to the new
                                    // mSelectedItem.
                                    belowVideoAdapter.notifyDataSetChanged();


                                }

                            }
                        });


                        // Plays the next video of the list when one finishes
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {


                                // At the last index mSelectedItem stays put, the tag still equals
                                // that path, and nothing reloads. With three entries, index 2
                                // finishing leaves the index at 2 and playback ends.
                                if (mSelectedItem < songsPath.length - 1) {
                                    mSelectedItem += 1;
                                }
                                getIndex = mSelectedItem;

                                // A null entry here ends the chain: unlike songNext, completion
                                // does not step over gaps.
                                if (songsPath[mSelectedItem] != null) {
                                    if (!songsPath[mSelectedItem].equals(videoView.getTag())) {
                                        videoView.setVideoPath(songsPath[mSelectedItem]);

                                        long millis = Long.valueOf(songsDuration[mSelectedItem]);
                                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                                        videoDuration.setText(hms);
                                        seekBar.setMax(Integer.parseInt(songsDuration[mSelectedItem]));
                                        videoView.setTag(songsPath[mSelectedItem]);
                                        videoView.start();
                                        // Scrolls the playlist to the new video as well as
                                        // highlighting it.
                                        listView.setSelection(mSelectedItem);
                                        belowVideoAdapter.notifyDataSetChanged();


                                    }

                                }

                            }
                        });


                        ImageView imageView = dialog.findViewById(R.id.img_dialog_fullscreen_close);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Stops the player before the dialog goes. Once the VideoView
                                // leaves the window, the seek bar runnable stops reposting.
                                videoView.stopPlayback();
                                dialog.dismiss();
                            }
                        });

                        dialog.show();

                    }
                });

            } else {
                // Glide decodes a frame of the local file, loading a version at a tenth of the
                // size first, showing the placeholder until then and center-cropping into the
                // image view.
                final ImageView videoImageView = view.findViewById(R.id.videoPlay);
                Uri uri = Uri.fromFile(new File(communicatiorHome.videoPath));

                Glide.with(getActivity()).load(uri).thumbnail(0.1f).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.aaaa)).into(videoImageView);

                if (communicatiorHome.videoDuration != null) {
                    TextView duration = view.findViewById(R.id.druationHome);
                    // Negative durations get no label; Long.valueOf throws for text that is not a
                    // number.
                    if (Long.valueOf(communicatiorHome.videoDuration) >= 0) {
                        long millis = Long.valueOf(communicatiorHome.videoDuration);
                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                        duration.setText(hms);
                    }


                }

                videoImageView.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        // Builds the same player dialog as the lite branch; the differences are
                        // the ad banner, the try around start and the try around playlist item
                        // clicks.
                        final Dialog dialog = new Dialog(getContext(), R.style.DialogFullscreen);
                        dialog.setContentView(R.layout.dialog_fullscreen);


                        // Ads are initialized and one banner request is made for every dialog
                        // opened; loading runs asynchronously, so playback setup continues without
                        // waiting.
                        MobileAds.initialize(getActivity(), ADMOB_APP_ID);

                        AdView adView = dialog.findViewById(R.id.adViewList);

                        AdRequest adRequest = new AdRequest.Builder().build();

                        // Start loading the ad in the background.
                        adView.loadAd(adRequest);


                        final ImageView nextSong = dialog.findViewById(R.id.nextSong);
                        final ImageView prevceSong = dialog.findViewById(R.id.previceSong);
                        fastforward = dialog.findViewById(R.id.fastforward);
                        fastback = dialog.findViewById(R.id.fastback);
                        final ImageView music = dialog.findViewById(R.id.music);
                        // Marks the tapped row as playing so the playlist highlights it once
                        // built.
                        mSelectedItem = i;

                        final ImageView hideShow = dialog.findViewById(R.id.showHide);
                        videoView = dialog.findViewById(R.id.videoView);
                        final TextView textTop = dialog.findViewById(R.id.topTexxt);


                        final RelativeLayout hideAndshow = dialog.findViewById(R.id.hideAndshow);
                        hideAndshow.setVisibility(View.INVISIBLE);
                        textTop.setText("Playing");


                        videoDuration = dialog.findViewById(R.id.durationVideo);
                        seekBar = dialog.findViewById(R.id.progressBar);

                        // Local that shadows the volumControl field; its visibility is toggled
                        // through the shared volume flag.
                        final SeekBar volumControl = dialog.findViewById(R.id.volumeControl);
                        volumControl.setVisibility(View.GONE);
                        final ImageView btnVolume = dialog.findViewById(R.id.btnVolume);


                        nextSong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                songNext();
                            }
                        });

                        prevceSong.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                songPrevice();
                            }
                        });


                        hideShow.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (videoView.getAlpha() == 1) {
                                    music.setVisibility(View.VISIBLE);
                                } else {
                                    music.setVisibility(View.GONE);
                                }

                                if (vis) {
                                    videoView.setAlpha(0);
                                    vis = false;
                                } else {
                                    videoView.setAlpha(1);
                                    vis = true;
                                }

                            }
                        });


                        btnVolume.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (!volume) {
                                    volumControl.setVisibility(View.GONE);
                                    volume = true;
                                } else {
                                    volumControl.setVisibility(View.VISIBLE);
                                    volume = false;
                                }
                            }
                        });


                        // A new VolumeControl is made per dialog and replaces the field, so the
                        // slider listener of the newest dialog drives it.
                        volumeControl = new VolumeControl(getActivity());

                        volumControl.setMax(volumeControl.getmMaxVolume());
                        volumControl.setProgress(volumeControl.getmCurrentVolume());


                        final ImageView im = dialog.findViewById(R.id.play);
                        ImageView fullScreen = dialog.findViewById(R.id.imgfullScreen);

                        // Touching the video shows the controls for five seconds
                        videoView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                hideAndshow.setVisibility(View.VISIBLE);
                                // As in the lite dialog, each touch event posts a hide that is
                                // never cancelled.
                                Handler handler = new Handler();
                                handler.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        hideAndshow.setVisibility(View.INVISIBLE);
                                    }
                                }, 5000);


                                return true;
                            }
                        });


                        volumControl.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int proggres, boolean b) {
                                volumeControl.setVolume(proggres);
                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {

                            }
                        });

                        fullScreen.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                String loadedPath = (String) videoView.getTag();
                                Intent intent = new Intent(getActivity(), VideoFullScreen.class);

                                if (vid.contains("null")) {
                                    intent.putExtra("videoPath", communicatiorHome.videoPath);
                                } else {
                                    intent.putExtra("videoPath", loadedPath);
                                }
                                intent.putExtra("videoViewCurrent", videoView.getCurrentPosition());

                                startActivity(intent);

                                RelativeLayout videoParent = dialog.findViewById(R.id.videoViewParent);
                                videoParent.setOnTouchListener(new View.OnTouchListener() {
                                    @Override
                                    public boolean onTouch(View v, MotionEvent event) {
                                        hideAndshow.setVisibility(View.VISIBLE);
                                        Handler handler = new Handler();
                                        handler.postDelayed(new Runnable() {
                                            @Override
                                            public void run() {
                                                hideAndshow.setVisibility(View.INVISIBLE);
                                            }
                                        }, 5000);
                                        return true;
                                    }
                                });

                            }
                        });


                        fastback.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                videoView.seekTo(videoView.getCurrentPosition() - 5000);
                                seekBar.setProgress(seekBar.getProgress() - 5000);

                            }
                        });


                        fastforward.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                videoView.seekTo(videoView.getCurrentPosition() + 5000);
                                seekBar.setProgress(seekBar.getProgress() + 5000);

                            }
                        });


                        // The path is loaded and tagged before playback starts, so the completion
                        // listener has a tag to compare with.
                        videoView.setVideoPath(communicatiorHome.videoPath);
                        final int[] playFalg = {0};


                        videoView.setTag(communicatiorHome.videoPath);

                        initializeSeekBar();
                        // An exception from start is caught and its text shown in a long toast;
                        // setup of the dialog continues.
                        try {
                            videoView.start();
                        } catch (Exception e) {
                            Toast.makeText(getActivity(), "Error" + e, Toast.LENGTH_LONG).show();
                        }
                        if (communicatiorHome.videoDuration != null) {
                            // Sets the seek bar max in milliseconds only when the MediaStore gave
                            // a duration.
                            seekBar.setMax(Integer.parseInt(communicatiorHome.videoDuration));


                            long millis = Long.valueOf(communicatiorHome.videoDuration);
                            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                            videoDuration.setText(hms);
                        }


                        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                            @Override
                            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {
                                drage = progress;

                            }

                            @Override
                            public void onStartTrackingTouch(SeekBar seekBar) {

                            }

                            @Override
                            public void onStopTrackingTouch(SeekBar seekBar) {
                                // Seeks once, on release, to the last progress recorded by
                                // onProgressChanged.
                                videoView.seekTo(drage);
                            }
                        });


                        im.setOnClickListener(
                                new View.OnClickListener() {
                                    public void onClick(View view) {
                                        if (playFalg[0] == 0) {
                                            videoView.pause();
                                            playFalg[0] = 1;
                                            im.setImageDrawable(getResources().getDrawable(R.drawable.ic_play_arrow_black_24dp));
                                        } else {
                                            im.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                                            hideAndshow.setVisibility(View.INVISIBLE);

                                            playFalg[0] = 0;
                                            videoView.start();

                                        }
                                    }
                                }
                        );

                        // Snapshot of the list this adapter shows now, the same basis as in the
                        // lite dialog.
                        int playlistSize = videoListB.size();


                        songsPath = new String[playlistSize];
                        songsName = new String[playlistSize];
                        songsDuration = new String[playlistSize];


                        for (int i = 0; i < playlistSize; i++) {
                            CommunicatiorHome vid = videoListB.get(i);

                            if (vid != null && vid.vidoName != null && vid.videoPath != null && vid.videoDuration != null) {
                                songsName[i] = vid.vidoName;
                                songsPath[i] = vid.videoPath;
                                songsDuration[i] = vid.videoDuration;
                            }

                        }


                        listView = dialog.findViewById(R.id.listData);
                        // i is the tapped row from getView; the loop's own i is out of scope here.
                        getIndex = i;
                        belowVideoAdapter = new belowVideoAdapter(videoListB);
                        listView.setAdapter(belowVideoAdapter);
                        listView.setSelection(mSelectedItem);

                        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                                im.setImageDrawable(getResources().getDrawable(R.drawable.ic_pause_black_24dp));
                                playFalg[0] = 0;
                                CommunicatiorHome item = videoListB.get(i);
                                textTop.setText("Playing");
                                seekBar.setProgress(0);

                                // Any exception while loading the chosen row, such as a duration
                                // that does not parse, is caught and ignored, leaving whatever
                                // state was set before it.
                                try {
                                    if (songsPath[i] != null && songsName[i] != null) {
                                        videoView.setVideoPath(songsPath[i]);

                                        long millis = Long.valueOf(songsDuration[i]);
                                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                                        videoDuration.setText(hms);
                                        seekBar.setMax(Integer.parseInt(songsDuration[i]));

                                        videoView.setTag(songsPath[i]);
                                        videoView.start();
                                        mSelectedItem = i;
                                        getIndex = i;

                                        belowVideoAdapter.notifyDataSetChanged();


                                    }
                                } catch (Exception e) {

                                }

                            }
                        });


                        // Plays the next video of the list when one finishes
                        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {


                                // Same rule as the lite dialog: the index never passes the last
                                // entry.
                                if (mSelectedItem < songsPath.length - 1) {
                                    mSelectedItem += 1;
                                }
                                getIndex = mSelectedItem;

                                if (songsPath[mSelectedItem] != null) {
                                    if (!songsPath[mSelectedItem].equals(videoView.getTag())) {
                                        videoView.setVideoPath(songsPath[mSelectedItem]);

                                        long millis = Long.valueOf(songsDuration[mSelectedItem]);
                                        String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
                                        videoDuration.setText(hms);
                                        seekBar.setMax(Integer.parseInt(songsDuration[mSelectedItem]));
                                        videoView.setTag(songsPath[mSelectedItem]);
                                        videoView.start();
                                        listView.setSelection(mSelectedItem);
                                        belowVideoAdapter.notifyDataSetChanged();


                                    }

                                }

                            }
                        });


                        ImageView imageView = dialog.findViewById(R.id.img_dialog_fullscreen_close);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Stops playback before dismissing, which also ends the seek bar
                                // runnable once the view detaches.
                                videoView.stopPlayback();
                                dialog.dismiss();
                            }
                        });

                        dialog.show();

                    }
                });

            }
            return view;
        }

        @Override
        public Filter getFilter() {


            // Created on first request and reused for every later query.
            if (videoFilter == null) {
                videoFilter = new videoFilterFuc();
            }

            return videoFilter;
        }

        /**
         * Filter calls performFiltering on a worker thread and publishResults on the main thread,
         * which is why only publishResults touches videoListB.
         */
        class videoFilterFuc extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();


                // Case-insensitive substring match on the name: the query cat matches MyCAT.mp4. A
                // null or empty query goes to the else branch.
                if (charSequence != null && charSequence.length() > 0) {
                    ArrayList<CommunicatiorHome> filterList = new ArrayList<CommunicatiorHome>();

                    for (int i = 0; i < newFilterList.size(); i++) {

                        // Entries without a name never match a non-empty query.
                        if (newFilterList.get(i).vidoName != null && newFilterList.get(i).vidoName.toUpperCase().contains(charSequence.toString().toUpperCase())) {

                            // Matches are copied into new objects carrying the same name, path,
                            // size and duration.
                            filterList.add(new CommunicatiorHome(newFilterList.get(i).vidoName, newFilterList.get(i).videoPath, newFilterList.get(i).videoSize, null, newFilterList.get(i).videoDuration));
                        }
                    }
                    filterResults.values = filterList;
                    filterResults.count = filterList.size();

                } else {
                    // The full list object itself is returned, so after clearing the search
                    // videoListB and newFilterList are the same list again.
                    filterResults.values = newFilterList;
                    filterResults.count = newFilterList.size();
                }


                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Replaces the shown list only; newFilterList is untouched, so a later, wider
                // query can bring entries back.
                videoListB = (ArrayList<CommunicatiorHome>) filterResults.values;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Index of the playing video in songsPath and in both adapters' lists; the playlist highlights
     * this row.
     */
    int mSelectedItem;
    /**
     * The playlist adapter of the dialog opened last; the next, previous, item click and
     * completion handlers refresh it.
     */
    belowVideoAdapter belowVideoAdapter;
    /**
     * The seek bar runnable posted last; older runnables compare themselves with it and stop
     * reposting when replaced.
     */
    Runnable runnable;

    /**
     * Playlist adapter for the list under the player. It holds the same list object that built the
     * arrays, so row i plays songsPath[i].
     */
    public class belowVideoAdapter extends BaseAdapter {
        ArrayList<CommunicatiorHome> myList;

        belowVideoAdapter(ArrayList<CommunicatiorHome> myList) {
            this.myList = myList;
        }

        @Override
        public int getCount() {
            return myList.size();
        }

        @Override
        public Object getItem(int i) {
            // The item click listener indexes videoListB and the arrays directly, so it does not
            // rely on getItem or getItemId.
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates anew each time, so only the matching row receives the accent color and the
            // rest keep the layout's default.
            view = getLayoutInflater().inflate(R.layout.belowvideolist, null);
            CommunicatiorHome fullScreen = myList.get(i);
            TextView textView = view.findViewById(R.id.videoName);

            TextView textSize = view.findViewById(R.id.txtMemory);
            ImageView videoTubnail = view.findViewById(R.id.videoTubnail);
            Uri uri = Uri.fromFile(new File(fullScreen.videoPath));
            // Each bind overwrites vid, so it ends up holding the path of whichever row was bound
            // most recently.
            vid = fullScreen.videoPath;


            Glide.with(getActivity()).load(uri).thumbnail(0.1f).apply(RequestOptions.centerCropTransform()).apply(RequestOptions.placeholderOf(R.drawable.aaaa)).into(videoTubnail);

            textView.setText(fullScreen.vidoName);

            if (fullScreen.videoSize != null) {
                // Same whole-megabyte arithmetic as the grid rows: 10,485,760 bytes gives 10 MB.
                final long size = Long.parseLong(fullScreen.videoSize) / 1024 / 1024;
                textSize.setText(size + " MB");
            }




            // Highlights the video that is playing
            if (i == mSelectedItem) {
                textView.setTextColor(getResources().getColor(R.color.colorAccent));
            }

            new ListViewAnimation(getActivity(), view);

            return view;
        }
    }

    /**
     * Moves getIndex to the next entry that has a path and loads that path, tag, duration label
     * and seek bar max. mSelectedItem follows, so the highlight moves too.
     */
    public void songNext() {

        // songsPath is set only when a dialog opens, and the buttons that call this method exist
        // only in that dialog.
        int pathLength = songsPath.length;

        // With songsPath [a, null, c] and getIndex 0, it becomes 1, skips the null to 2 and loads
        // c. Called again from 2, it reaches 3, past the end, so it resets to 2 and shows the
        // toast.
        getIndex += 1;
        // Entries left null (a missing name, path or duration) are stepped over.
        while (getIndex < pathLength && songsPath[getIndex] == null) getIndex++;
        if (getIndex < pathLength) {
            // Path, tag and highlight index change together so the completion listener and
            // fullscreen button see the new video.
            videoView.setVideoPath(songsPath[getIndex]);
            mSelectedItem = getIndex;
            videoView.setTag(songsPath[mSelectedItem]);

            // Formats the duration as HH:MM:SS the same way the dialog does; Long.valueOf throws
            // if the entry is not numeric.
            long millis = Long.valueOf(songsDuration[getIndex]);
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            videoDuration.setText(hms);
            seekBar.setMax(Integer.parseInt(songsDuration[getIndex]));

            belowVideoAdapter.notifyDataSetChanged();


        } else {
            // Pinning to the last index keeps a later songPrevice one step from the end.
            getIndex = pathLength - 1;
            Toast.makeText(getActivity(), "Song Ended", Toast.LENGTH_SHORT).show();
        }

    }


    /**
     * Moves getIndex back to the previous entry that has a path, loading the same state as
     * songNext does.
     */
    public void songPrevice() {

        // With songsPath [a, null, c] and getIndex 2, it becomes 1, skips the null to 0 and loads
        // a. From 0 it drops to -1, resets to 0 and shows the toast.
        getIndex -= 1;
        while (getIndex >= 0 && songsPath[getIndex] == null) getIndex--;
        if (getIndex >= 0) {
            videoView.setVideoPath(songsPath[getIndex]);
            mSelectedItem = getIndex;
            videoView.setTag(songsPath[mSelectedItem]);

            long millis = Long.valueOf(songsDuration[getIndex]);
            String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millis), TimeUnit.MILLISECONDS.toMinutes(millis) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millis)), TimeUnit.MILLISECONDS.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millis)));
            videoDuration.setText(hms);
            // Resets the seek bar max to the new video's length in milliseconds.
            seekBar.setMax(Integer.parseInt(songsDuration[getIndex]));

            belowVideoAdapter.notifyDataSetChanged();


        } else {
            getIndex = 0;
            Toast.makeText(getActivity(), "Nothing to Play", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Asks for confirmation before deleting the file at filename, the path of the long-pressed
     * grid item.
     */
    private void funDelete(final String filename) {

        new Vibrator(getActivity(), 100);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Confirm Delete ?");
        builder.setMessage("Are you sure you want delete this !");

        // Set an icon for the dialog
        builder.setIcon(R.drawable.ic_baseline_delete_24);

        // Set the positive button of the builder
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {

                File file = new File(filename);
                // File.delete returns false when the file could not be removed, for instance when
                // it no longer exists; only then the failure toast is shown.
                if (file.getAbsoluteFile().delete()) {
                    Toast.makeText(getActivity(), "File is deleted", Toast.LENGTH_LONG).show();
                    Toast.makeText(getActivity(), "Restarting", Toast.LENGTH_SHORT).show();

                    // On success the app's launch intent is started with FLAG_ACTIVITY_CLEAR_TOP,
                    // which clears activities above that activity if it is already in the task.
                    Intent mStartActivity = getActivity().getPackageManager().getLaunchIntentForPackage(getActivity().getPackageName());
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(mStartActivity);
                } else {
                    Toast.makeText(getActivity(), "Failed to delete", Toast.LENGTH_LONG).show();
                }
            }
        });


        // No closes the dialog and leaves the file in place.
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {


            }
        });


        AlertDialog dialog = builder.create();
        dialog.show();


    }


}
