/*
 * Builds the all-entries tab. loadModes parses dual.json into the modes list, and a ModeAdapter
 * then shows every entry in a two-column grid. Parsing has to finish before the adapter is built,
 * since the adapter holds this same list and takes its item count from it.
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

public class ModesFragment extends Fragment {
    private RecyclerView recyclerView;
    private ModeAdapter modeAdapter;
    /**
     * Filled by loadModes and handed to the adapter by reference.
     */
    private List<ModeMinecraft> modes = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_m, container, false);
        recyclerView = view.findViewById(R.id.recylcer_mods);
        // Tells RecyclerView that content changes do not resize the grid itself, which lets it
        // skip relayout.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // Must come before the adapter is created so the first layout sees every entry.
        loadModes();
        modeAdapter = new ModeAdapter(getContext(), modes);
        recyclerView.setAdapter(modeAdapter);
        return view;
    }

    private void loadModes() {
        String jsonStr = readAssetJson();
        // A JSONException on any entry ends parsing; entries added before it stay in modes.
        try {
            JSONObject jsonObject = new JSONObject(jsonStr);
            JSONObject list = jsonObject.getJSONObject("-8-vit_list");
            // Each child of this object is one entry, and its four fields are read by fixed keys.
            Iterator<String> keys = list.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                JSONObject modeObject = list.getJSONObject(key);
                String name = modeObject.getString("-8-vitd4");
                String image = modeObject.getString("-8-vitf2");
                String fileName = modeObject.getString("-8-vitt3");
                String description = modeObject.getString("-8-viti1");
                ModeMinecraft mode = new ModeMinecraft(name, description, fileName, image);
                modes.add(mode);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same whole-file read as FavoritesFragment: one read sized by available(), decoded as UTF-8,
     * null on I/O error.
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
