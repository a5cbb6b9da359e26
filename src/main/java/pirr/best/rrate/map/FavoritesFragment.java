/*
 * Builds the favorites tab. It parses the dual.json asset into ModeMinecraft entries, reads the
 * stored names from DBH and keeps the entries whose name is stored, then shows them in a
 * two-column grid through FavoriteModsAdpater. The filter keeps asset order. Duplicate rows in the
 * table still list an entry only once, and a stored name with no matching entry is ignored.
 */
package pirr.best.rrate.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FavoritesFragment extends Fragment {
    private RecyclerView recyclerView;
    private DBH dbHelper;
    private FavoriteModsAdpater favoriteAdapter;
    /**
     * Holds every parsed entry; only the filtered copy goes to the adapter.
     */
    private List<ModeMinecraft> modes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_f, container, false);
        recyclerView = view.findViewById(R.id.recylcer_favorite_mods);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        String jsonStr = readAssetJson();
        // A JSONException on any entry ends the loop; entries already added stay in modes.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            // Each child of this object is one entry, and its four fields are read by fixed keys;
            // getString throws when a key is absent.
            JSONObject list = jsonObject.getJSONObject("-8-vit_list");
            Iterator<String> keys = list.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject modeObject = list.getJSONObject(key);
                String name = modeObject.getString("-8-vitd4");
                String imagePath = modeObject.getString("-8-vitf2");
                String fileName = modeObject.getString("-8-vitt3");
                String description = modeObject.getString("-8-viti1");
                ModeMinecraft mode = new ModeMinecraft(name, description, fileName, imagePath);
                modes.add(mode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        dbHelper = new DBH(getContext());
        // getFavorites returns a raw list, taken here unchecked as strings.
        ArrayList<String> likedModeNames = dbHelper.getFavorites();
        List<ModeMinecraft> likedModes = new ArrayList<>();
        for (ModeMinecraft mode : modes) {
            // Matching is by exact name string, the same value the adapters store through
            // addFavorite.
            if(likedModeNames.contains(mode.getName())){
                likedModes.add(mode);
            }
        }
        favoriteAdapter = new FavoriteModsAdpater(getContext(), likedModes);
        recyclerView.setAdapter(favoriteAdapter);
        return view;
    }
    /**
     * Reads the whole asset with one read sized by available() and decodes the bytes as UTF-8; an
     * I/O error yields null.
     */
    public String readAssetJson() {
        try {
            InputStream is = getContext().getAssets().open("dual.json");
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            return new String(buffer, "UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }
}
