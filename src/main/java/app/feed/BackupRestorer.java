/*
 * Restores app data from a zip backup. The stream is unpacked into a new folder under the cache
 * directory, and data.json is parsed with Gson into a Version. The archive's photos folder then
 * replaces the app's photos directory, and the Version is imported through the recipe DAO before
 * the temporary folder is deleted. Last, user diet settings are reconciled against the imported
 * diets and the given count is stored.
 */
package app.feed;

import android.content.Context;

import com.google.gson.Gson;

import kotlin.io.FilesKt;

import info.zendetia.food.data.user.UserDao;
import info.zendetia.wcj.database.AppDatabase;
import info.zendetia.wcj.database.Version;
import info.zendetia.ingredient.database.entity.DietEntity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class BackupRestorer {

    public final Context context;
    public final UserDao userStore;
    public final Gson gson;
    public final AppDatabase database;

    public BackupRestorer(Context context, UserDao userStore, Gson gson, AppDatabase appDatabase) {
        this.context = context;
        this.userStore = userStore;
        this.gson = gson;
        this.database = appDatabase;
    }

    /**
     * Extraction must finish before data.json is read, and data.json must sit at the archive root.
     * The parameter i is written by setCount only after every other step has succeeded.
     */
    public void restoreFromZip(InputStream inputStream, int i) throws IOException {
        FileInputStream fileInputStream;
        // A random UUID gives every restore its own folder, so leftovers from another run cannot
        // mix into this one.
        String uuid = UUID.randomUUID().toString();
        Context context = this.context;
        File file = new File(context.getCacheDir(), uuid);
        String absolutePath = file.getAbsolutePath();
        File file2 = new File(absolutePath, "");
        if (!file2.isDirectory()) {
            file2.mkdirs();
        }
        try {
            ZipInputStream zipInputStream = new ZipInputStream(inputStream);
            // The trailing separator matters: without it, an entry resolving to "<uuid>x/a" would
            // still pass startsWith for the folder "<uuid>".
            String basePath = new File(absolutePath).getCanonicalPath() + File.separator;
            while (true) {
                ZipEntry nextEntry = zipInputStream.getNextEntry();
                if (nextEntry != null) {
                    // Skip entries that would land outside the extraction directory
                    if (!new File(absolutePath, nextEntry.getName()).getCanonicalPath().startsWith(basePath)) {
                        continue;
                    }
                    if (nextEntry.isDirectory()) {
                        File file3 = new File(absolutePath, nextEntry.getName());
                        if (!file3.isDirectory()) {
                            file3.mkdirs();
                        }
                    } else {
                        // Each file entry is copied in 16 KB chunks until read returns -1 at the
                        // end of that entry.
                        byte[] buffer = new byte[16384];
                        // Parent folders are not created here; they must come from earlier
                        // directory entries, or the constructor throws an IOException that the
                        // catch below handles.
                        FileOutputStream fileOutputStream = new FileOutputStream(new File(absolutePath, nextEntry.getName()));
                        while (true) {
                            int read = zipInputStream.read(buffer);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                        zipInputStream.closeEntry();
                        fileOutputStream.close();
                    }
                } else {
                    zipInputStream.close();
                    break;
                }
            }
        } catch (IOException e) {
            // A broken archive imports nothing; its partly unpacked folder goes.
            FilesKt.deleteRecursively(file);
            throw e;
        }
        fileInputStream = new FileInputStream(new File(file, "data.json"));
        Object parsed = gson.fromJson(new InputStreamReader(fileInputStream, StandardCharsets.UTF_8), Version.class);
        Version version = (Version) Version.class.cast(parsed);

        // getDir returns the app-private photos directory. Deleting its old contents lets renameTo
        // move the archive's folder into that path.
        File dir = context.getDir("photos", 0);
        if (dir.exists()) {
            FilesKt.deleteRecursively(dir);
        }
        new File(file, "photos").renameTo(dir);
        // The import runs only after the photos swap, so the imported rows and the photo files
        // come from the same backup.
        this.database.recipeDao().importVersion(version);
        FilesKt.deleteRecursively(file);
        UserDao userDao = this.userStore;
        // When the stored count is 23, only the backup's default diets are touched, each getting
        // setOption(id, false). Otherwise the else branch runs.
        if (userDao.getCount() == 23) {
            for (DietEntity dietEntity : version.getDiets()) {
                if (dietEntity.isDefault()) {
                    userDao.setOption(dietEntity.getId(), false);
                }
            }
        } else {
            // Disables every stored id that has no diet with the same id in the backup. For
            // example, ids [1, 4] against diets [1, 2] disables only 4.
            for (Integer num : userDao.getIdList()) {
                Iterator<DietEntity> it = version.getDiets().iterator();
                boolean z = false;
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (it.next().getId() == num.intValue()) {
                        z = true;
                        break;
                    }
                }
                if (!z) {
                    userDao.setEnabled(num, false);
                }
            }
        }
        // The count is stored last, whichever branch ran.
        userDao.setCount(i);
    }
}
