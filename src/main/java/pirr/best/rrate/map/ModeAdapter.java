/*
 * Binds every entry to a grid cell with its asset image, name, description and a like toggle.
 * likedNames caches the stored favorite names from construction on. A toggle flips the icon, adds
 * or deletes the name through DBH, then reloads likedNames from the database so later binds see
 * the change. Tapping a cell starts Simple with the entry as the "afas" extra and request code
 * 4321, and Man rebuilds the tab on the result.
 */
package pirr.best.rrate.map;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public class ModeAdapter extends RecyclerView.Adapter<ModeAdapter.ViewHolder> {
    private List<ModeMinecraft> modes;
    private Context context;
    private DBH dbHelper;
    /**
     * Snapshot of stored favorite names; this decides the icon, not a fresh query per bind.
     */
    private List<String> likedNames;

    public ModeAdapter(Context mContext, List<ModeMinecraft> modeList) {
        modes = modeList;
        context = mContext;
        dbHelper = new DBH(mContext);
        // Loaded once here, then replaced after each toggle.
        likedNames = dbHelper.getFavorites();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.xxcv, parent, false);
        return new ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ModeMinecraft mode = modes.get(position);
        AssetManager assetManager = context.getAssets();
        // try-with-resources closes the stream; if the asset is missing, the image view keeps
        // whatever it showed before.
        try (InputStream inputStream = assetManager.open("song/" +mode.getImagePath())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            holder.modeImage.setImageBitmap(bitmap);
        } catch (IOException ignored) {

        }
        holder.nameText.setText(mode.getName());
        holder.descText.setText(mode.getDescription());
        // Both branches set the icon, so a recycled cell never keeps the previous entry's state.
        if(likedNames.contains(mode.getName())){
            holder.likeImage.setImageResource(R.drawable.ic_like);
        }else holder.likeImage.setImageResource(R.drawable.ic_unlike);
        holder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The decision comes from the cached list, which each toggle below refreshes.
                if(likedNames.contains(mode.getName())){
                    holder.likeImage.setImageResource(R.drawable.ic_unlike);
                    dbHelper.deleteFavorite(mode.getName());
                    // clear empties the old list object, and the assignment then swaps in a new
                    // list read from the table.
                    likedNames.clear();
                    likedNames = dbHelper.getFavorites();
                }else {
                    holder.likeImage.setImageResource(R.drawable.ic_like);
                    dbHelper.addFavorite(mode.getName());
                    likedNames.clear();
                    likedNames = dbHelper.getFavorites();
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell stays unclickable after one tap until Man rebuilds the tab with fresh
                // cells.
                holder.itemView.setClickable(false);
                Intent intent = new Intent(context, Simple.class);
                intent.putExtra("afas", mode);
                ((Activity)context).startActivityForResult(intent, 4321);
            }
        });
    }
    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Same four child views as the favorites cell, since both inflate xxcv.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, descText;
        ImageView modeImage, likeImage;
        public ViewHolder(View itemView) {
            super(itemView);
            likeImage = itemView.findViewById(R.id.r_like_mode);
            modeImage = itemView.findViewById(R.id.r_image_mode);
            nameText = itemView.findViewById(R.id.r_name_mode);
            descText = itemView.findViewById(R.id.r_des_mode);
        }
    }
}
