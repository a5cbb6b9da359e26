/*
 * Hosts two tabs, all entries and favorites. Their buttons set showFavorites and call updateTabs.
 * updateTabs highlights the chosen button and replaces the frgmCont container with a new
 * ModesFragment or FavoritesFragment, so each switch rebuilds the list from the asset and the
 * database. When an activity started by an adapter returns, onActivityResult passes the result on
 * and rebuilds the current tab, which picks up favorite changes made in either tab.
 */
package pirr.best.rrate.map;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class Man extends AppCompatActivity {
    Button allButton, favButton;
    /**
     * Starts false, so the first screen is the all-entries tab.
     */
    boolean showFavorites = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h);
        allButton = findViewById(R.id.btn_all);
        favButton = findViewById(R.id.btn_fav);
        // Runs before the listeners are set, to place the initial fragment and button highlight.
        updateTabs();
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFavorites = false;
                updateTabs();
            }
        });
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFavorites = true;
                updateTabs();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forward the result to the fragments and reload the current tab
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        // The tab is rebuilt once per attached fragment, so with none attached it is not rebuilt
        // at all.
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
            updateTabs();
        }
    }

    private void updateTabs() {
        // The flag is boolean, so exactly one of the two blocks runs.
        if(!showFavorites){
            allButton.setBackgroundResource(R.drawable.ic_bg_select);
            favButton.setBackgroundResource(R.drawable.ic_bg_unselect);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frgmCont, new ModesFragment());
            // commit is asynchronous; the new fragment attaches on a later pass of the main
            // thread.
            fragmentTransaction.commit();
        }
        if(showFavorites){
            allButton.setBackgroundResource(R.drawable.ic_bg_unselect);
            favButton.setBackgroundResource(R.drawable.ic_bg_select);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frgmCont, new FavoritesFragment());
            fragmentTransaction.commit();
        }
    }
}
