/*
 * Shows one item passed in by intent: its name, its description, a cover image from the assets, a
 * favorite toggle and a two-state install button. The button label is the state. checkModeFile
 * sets the download label when no copy sits in the app's private directory, and sets the install
 * label plus a FileProvider URI in contentUri when a copy does. Pressing download copies the asset
 * there through copyFile and copyStream, then showLoading flips the label after two seconds.
 * Pressing install sends contentUri to a viewer, with a store page as fallback; favorites are
 * stored through DBH and mirrored in favoriteModes.
 */
package pirr.best.rrate.map;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Simple extends AppCompatActivity {
    /**
     * Item shown by this screen, read from the launching intent in onCreate; every handler reads
     * its name or file name from it.
     */
    private ModeMinecraft mode;
    private TextView descriptionView;
    private TextView nameView;
    private RelativeLayout favoriteLayout;
    /**
     * In-memory copy of the stored favorite names; each toggle replaces it with a fresh read from
     * DBH so that contains() matches the database.
     */
    private List<String> favoriteModes;
    private ImageView favoriteIcon;
    private ImageView backButton;
    private ImageView coverImage;
    private Button installButton;
    /**
     * Target of the asset copy; onStart deletes it and checkModeFile tests it, so whether it
     * exists decides the button label.
     */
    private File modeFile; // File for MCPE file

    /**
     * Shareable URI for the copied file, set by checkModeFile or copyFile and sent as the data of
     * the install intent; it stays null until one of them sees or writes the file.
     */
    private Uri contentUri;

    /**
     * Request codes that let onRequestPermissionsResult tell the write request (then copy) apart
     * from the read request (then open).
     */
    final int R_code_Write = 10;
    final int R_code_Read = 20;

    /**
     * Order matters: the views and the extra must be ready before texts are set, and modeFile must
     * be assigned before checkModeFile reads it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_d);


        // The caller must put the item under this key; a missing extra leaves mode null, and the
        // calls that follow dereference it.
        mode = (ModeMinecraft) getIntent().getSerializableExtra("afas");

        // initViews must run before initFavoriteState, which sets the image on favoriteIcon.
        initViews();
        initFavoriteState();


        nameView.setText(mode.getName());
        descriptionView.setText(mode.getDescription());

        ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
        // getDir returns a private directory named from the files directory's name and creates it
        // if needed; copyFile resolves the same folder the same way, so both refer to one file.
        File directory = contextWrapper.getDir(getFilesDir().getName(), Context.MODE_PRIVATE);
        modeFile = new File(directory, mode.getFileName()); // File for MCPE file
        checkModeFile(); // Check if the file exists

        AssetManager assetManager = getAssets();

        // The cover is read from the assets under song/ plus the item's image path; if the asset
        // is missing, the IOException is swallowed and the view keeps its inflated image.
        try (InputStream inputStream = assetManager.open("song/" + mode.getImagePath())) {
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            coverImage.setImageBitmap(bitmap);
        } catch (IOException ignored) {

        }

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns result code 4321 with an empty intent to whoever started this screen for
                // a result, then closes.
                setResult(4321, new Intent());
                finish();
            }
        });

        favoriteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DBH databaseHelper = new DBH(Simple.this);
                // If the name is already a favorite it is deleted and ic_bg_ul is shown; otherwise
                // it is added and ic_bg_l is shown. Either way the list is reloaded from DBH, so
                // the next tap sees the stored state.
                if (favoriteModes.contains(mode.getName())) {
                    favoriteIcon.setImageResource(R.drawable.ic_bg_ul);
                    databaseHelper.deleteFavorite(mode.getName());

                    favoriteModes.clear();

                    favoriteModes = databaseHelper.getFavorites();

                } else {
                    favoriteIcon.setImageResource(R.drawable.ic_bg_l);
                    databaseHelper.addFavorite(mode.getName());

                    favoriteModes.clear();

                    favoriteModes = databaseHelper.getFavorites();
                }
            }
        });

        installButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label picks the action: d_al means no copy yet, i_stal means the copy
                // exists. Any other label, such as d_aling during the delay, makes the click do
                // nothing.
                if (installButton.getText().equals(getResources().getString(R.string.d_al))) {
                    // When neither holds, the copy waits for onRequestPermissionsResult with
                    // R_code_Write.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R || ContextCompat.checkSelfPermission(Simple.this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // From Android 11 the legacy permission is never granted and the private
                        // copy needs none; before that it is asked for first. Copy the file
                        copyFile(mode.getFileName());
                    } else {
                        // Request permission
                        ActivityCompat.requestPermissions(Simple.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, R_code_Write);


                    }
                } else if (installButton.getText().equals(getResources().getString(R.string.i_stal))) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || ContextCompat.checkSelfPermission(Simple.this, android.Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        // From Android 13 the legacy permission cannot be granted and the provider
                        // URI needs none; else it must be granted. Start MCPE and pass the content URI
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The URI is paired with the MIME type given here so that a matching
                        // viewer app can claim the intent.
                        intent.setDataAndType(contentUri, "application/minecraft");
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        // The read grant lets the receiving app open the provider URI, which is
                        // otherwise private to this app.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        // If no activity handles the intent, the store page opens instead: first
                        // through the market: scheme, then through the web address if nothing
                        // handles that either.
                        try {
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                            try {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("market://details?id=com.mojang.minecraftpe")));
                            } catch (android.content.ActivityNotFoundException anfe) {
                                startActivity(new Intent(Intent.ACTION_VIEW,
                                        Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
                            }
                        }

                    } else {
                        // Request read permission if not granted
                        ActivityCompat.requestPermissions(Simple.this, new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, R_code_Read);
                    }
                }
            }
        });

    }

    /**
     * Runs after onCreate and on every return to the foreground. Each time it removes the copy and
     * checkModeFile sets the download label again; contentUri keeps whatever value it had.
     */
    @Override
    protected void onStart() {
        super.onStart();
        modeFile.delete();
        checkModeFile(); // Check if the file exists
    }

    /**
     * Binds the fields to activity_d views by id, and gives favoriteModes an empty list until
     * initFavoriteState loads the stored one.
     */
    private void initViews() {
        descriptionView = findViewById(R.id.s_des_mode);
        nameView = findViewById(R.id.s_name_mode);
        favoriteLayout = findViewById(R.id.rrr);
        installButton = findViewById(R.id.install_donload);
        favoriteIcon = findViewById(R.id.vsd);
        backButton = findViewById(R.id.show_back);
        coverImage = findViewById(R.id.uuu);
        favoriteModes = new ArrayList<>();
    }

    /**
     * The label and the URI follow the file. The FileProvider authority is the package name plus
     * ".provider", which has to match the provider declared in the manifest or getUriForFile
     * throws.
     */
    private void checkModeFile() {
        if (modeFile.exists()) {
            installButton.setText(R.string.i_stal);
            // Generate a content URI for the file using FileProvider
            contentUri = FileProvider.getUriForFile(Simple.this, getApplicationContext().getPackageName() + ".provider", modeFile);
        } else {
            installButton.setText(R.string.d_al);
        }
    }

    /**
     * Shows d_aling, then switches to i_stal after 2000 ms on the main looper. The copy has
     * already finished synchronously, so the delay only changes the label, and install clicks do
     * nothing until it ends.
     */
    private void showLoading() {
        installButton.setText(R.string.d_aling);

        // Добавляем задержку чтобы скачать файл
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                // Загрузка завершается и изменяется текст кнопки
                installButton.setText(R.string.i_stal);
            }
        }, 2000); // Задержка 2000 миллисекунды
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 2296: on Android 11 and later it copies the file if the app holds all-files access,
        // and otherwise shows a toast.
        if (requestCode == 2296) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Android is 11 (R) or above
                if (Environment.isExternalStorageManager()) {
                    //Manage External Storage Permissions Granted
                    copyFile(mode.getFileName());
                } else {
                    Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }

        if (requestCode == R_code_Write) {
            // An empty grantResults means the request was interrupted, so nothing is copied.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, copy the file
                copyFile(mode.getFileName());
            }
        } else if (requestCode == R_code_Read) {
            // Same launch and store fallback as the install click, run once read access is
            // granted.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted, start MCPE and pass the content URI
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(contentUri, "application/minecraft");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=com.mojang.minecraftpe")));
                    } catch (android.content.ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=com.mojang.minecraftpe")));
                    }
                }

            }
        }

    }


    /**
     * Copies the asset at music/ plus fileName into the folder onCreate used, points contentUri at
     * it and starts the label delay. On IOException showLoading is skipped and the label stays as
     * it was.
     */
    private void copyFile(String fileName) {
        AssetManager assetManager = getAssets();
        InputStream inputStream = null;
        OutputStream outputStream = null;
        try {
            // Получаем путь к папке, где мы собираемся сохранить файл
            ContextWrapper contextWrapper = new ContextWrapper(getApplicationContext());
            // Resolved exactly as in onCreate, so outputFile and modeFile name the same path.
            File directory = contextWrapper.getDir(getFilesDir().getName(), Context.MODE_PRIVATE);

            // Открываем входной поток для исходного файла
            inputStream = assetManager.open("music/" + fileName);

            // Создаем выходной поток для целевого файла
            File outputFile = new File(directory, fileName);
            // Opening the output creates or truncates the file, so the URI built next points at an
            // existing file.
            outputStream = new FileOutputStream(outputFile);

            // Получаем MCPE content URI с помощью FileProvider
            contentUri = FileProvider.getUriForFile(Simple.this, getApplicationContext().getPackageName() + ".provider", outputFile);

            // Копируем содержимое файла в выходной поток
            copyStream(inputStream, outputStream);


            // Reached only when every read and write above succeeded.
            showLoading();
        } catch (IOException e) {
            // Copy failed; the streams are closed below
        } finally {
            // Закрываем потоки
            if (inputStream != null) {
                // Each stream is closed on its own in finally, so a failure closing one still lets
                // the other close.
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // Ignore closing errors
                }
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e) {
                    // Ignore closing errors
                }
            }
        }
    }

    /**
     * Moves the data in 1024-byte chunks until read returns -1. The write uses length because the
     * last read may fill the buffer only partly: a 2500-byte file goes as 1024, 1024, 452. Closing
     * the streams is left to the caller.
     */
    private void copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        // Читаем данные из входного потока и записываем их в выходной
        while ((length = inputStream.read(buffer)) != -1) {
            outputStream.write(buffer, 0, length);
        }
    }

    /**
     * Loads the stored favorites once and shows ic_bg_l if the item's name is among them, ic_bg_ul
     * otherwise, matching the icons the toggle sets.
     */
    private void initFavoriteState() {

        DBH databaseHelper = new DBH(this);
        favoriteModes = databaseHelper.getFavorites();
        if (favoriteModes.contains(mode.getName())) {
            favoriteIcon.setImageResource(R.drawable.ic_bg_l);
        } else {
            favoriteIcon.setImageResource(R.drawable.ic_bg_ul);
        }
    }
}
