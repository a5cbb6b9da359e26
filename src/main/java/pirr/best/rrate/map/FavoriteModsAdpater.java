/*
 * Binds favorite entries to grid cells that each show an asset image, a name, a description and a
 * like icon. Tapping a cell starts Simple for a result with the entry as the "afas" extra and
 * request code 4321; Man receives that result and rebuilds the tab. Tapping the like icon deletes
 * the name through DBH, removes the entry from the list and redraws everything. The list passed in
 * is stored by reference, so a removal also changes the caller's list.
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

public class FavoriteModsAdpater extends RecyclerView.Adapter<FavoriteModsAdpater.ViewHolder> {
    private List<ModeMinecraft> modes;
    private Context context;
    /**
     * Each adapter creates its own DBH; every call on it opens the database again.
     */
    private DBH dbHelper;

    public FavoriteModsAdpater(Context mContext, List<ModeMinecraft> modeList) {
        modes = modeList;
        context = mContext;
        dbHelper = new DBH(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same cell layout, xxcv, as ModeAdapter.
        View view = LayoutInflater.from(context).inflate(R.layout.xxcv, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Images are decoded on the main thread on every bind, with no caching.
        final ModeMinecraft mode = modes.get(position);
        AssetManager assetManager = context.getAssets();
        // Images live under assets/song/ named by getImagePath(); a missing file leaves the previous
        // image on a recycled view.
        try (InputStream inputStream = assetManager.open("song/" +mode.getImagePath())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            holder.imageView.setImageBitmap(bitmap);
        } catch (IOException ignored) {

        }
        // Every entry here came from the favorites table, so this usually holds; the icon is set
        // only when it does.
        if (dbHelper.isFavorite(mode.getName())) {
            holder.likeImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_like));
        }
        holder.nameText.setText(mode.getName());
        holder.descText.setText(mode.getDescription());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cell stays unclickable after one tap; the tab is rebuilt with fresh cells
                // once Man receives the result.
                holder.itemView.setClickable(false);
                Intent intent = new Intent(context, Simple.class);
                intent.putExtra("afas", mode);
                ((Activity)context).startActivityForResult(intent, 4321);
            }
        });
        holder.likeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes every stored row with this name, then drops the entry from the shown
                // list.
                dbHelper.deleteFavorite(mode.getName());
                // position is the value captured at bind time; notifyDataSetChanged rebinds every
                // cell, so each listener gets the new position. For example, after item 0 is
                // removed, the former item 1 is rebound at 0.
                modes.remove(position);
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return modes.size();
    }

    /**
     * Looks up the four child views once per cell so binds avoid repeated searches.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, descText;
        ImageView imageView, likeImage;
        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.r_image_mode);
            likeImage = itemView.findViewById(R.id.r_like_mode);
            nameText = itemView.findViewById(R.id.r_name_mode);
            descText = itemView.findViewById(R.id.r_des_mode);
        }
    }
}
