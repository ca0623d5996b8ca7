/*
 * Keeps crash report files and per-session event files on disk, under the directories held by
 * FileDirectories. readFile and writeFile move text in and out as UTF-8. persistEvent serializes
 * an event, writes it into its session folder under a counter-based name, and then trims that
 * folder to the per-session limit from the current settings. listAllFiles gathers report files
 * from three directories in a fixed priority order, and listSessionIds returns session folder
 * names in reverse sorted order. The atomic counter is shared by all callers of one instance, so
 * concurrent persistEvent calls always get distinct numbers.
 */
package crash.storage;

import android.util.Log;

import app.ui.arcade.MaterialTypographyKey;

import com.google.firebase.crashlytics.internal.common.i_2;
import com.google.firebase.crashlytics.internal.model.serialization.b_2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import settings.SettingsProvider;
import settings.session.SessionSettings;

import shared.filters.SessionFilter;
import shared.ordering.FileAgeComparator;

public final class FileStore {

    public static final Charset CHARSET = Charset.forName("UTF-8");
    public static final b_2 SERIALIZER = new b_2();
    public static final int MAX_EVENTS = 15;
    public static final FileAgeComparator OLDEST_FIRST = new FileAgeComparator(5);
    public static final SessionFilter SESSION_FILTER = new SessionFilter(4);

    public final FileDirectories directories;
    /**
     * Starts at zero for each instance, so event numbers are unique only within one FileStore.
     */
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final SettingsProvider settingsProvider;
    public final i_2 logger;

    public FileStore(FileDirectories directories, SettingsProvider settingsProvider, i_2 logger) {
        this.directories = directories;
        this.settingsProvider = settingsProvider;
        this.logger = logger;
    }

    /**
     * Each element must be a File or the cast throws; the result of delete is ignored, so a file
     * that cannot be removed is skipped without notice.
     */
    public static void deleteFiles(List files) {
        for (Object obj : files) {
            File file = (File) obj;
            file.delete();
        }
    }

    public static String readFile(File file) throws IOException {

        // All bytes are collected first and decoded once at the end, so a multi-byte UTF-8
        // character split across two 8192-byte reads is still decoded correctly.
        byte[] buffer = new byte[8192];
        ByteArrayOutputStream byteArrayOutputStream;

        byteArrayOutputStream = new ByteArrayOutputStream();

        int bytesRead;

        try (FileInputStream inputStream = new FileInputStream(file)) {
            // read returns -1 at end of stream and never returns 0 with a non-empty buffer, so
            // this loop ends only at end of file.
            while ((bytesRead = inputStream.read(buffer)) > 0) {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }
        }

        return new String(byteArrayOutputStream.toByteArray(), CHARSET);
    }

    public static void writeFile(File file, String content) throws IOException {

        // FileOutputStream truncates an existing file, so this replaces the content rather than
        // appending; try-with-resources closes the writer even when write throws.
        try (OutputStreamWriter outputStreamWriter =
                     new OutputStreamWriter(new FileOutputStream(file), CHARSET)) {
            outputStreamWriter.write(content);
        }
    }

    public final ArrayList listAllFiles() {
        File dir;
        ArrayList allFiles = new ArrayList();

        FileDirectories paths = this.directories;
        dir = (File) paths.priorityReportsDirectory;
        allFiles.addAll(FileDirectories.toList(dir.listFiles()));

        allFiles.addAll(FileDirectories.toList(((File) paths.secondaryReportsDirectory).listFiles()));

        List eFiles = FileDirectories.toList(((File) paths.reportsDirectory).listFiles());

        // The priority and secondary files are sorted together as one group, while the
        // reports-directory files are sorted on their own and appended afterwards. Every file from
        // the first two directories therefore comes before any file from the third.
        Collections.sort(allFiles, OLDEST_FIRST);
        Collections.sort(eFiles, OLDEST_FIRST);

        allFiles.addAll(eFiles);

        return allFiles;
    }

    public final NavigableSet listSessionIds() {
        // Names of the entries in the sessions directory
        List files = FileDirectories.toList(((File) this.directories.sessionsDirectory).list());

        // TreeSet sorts the names in natural String order and drops duplicates; for example, names
        // a, c, b come back as c, b, a.
        TreeSet sessionIds = new TreeSet(files);

        // Descending view of the sorted names
        return sessionIds.descendingSet();
    }


    public final void persistEvent(MaterialTypographyKey workSpec, String value, boolean isCrash) {
        // Storage directories
        FileDirectories paths = this.directories;

        // Per-session event limit from the current settings
        SessionSettings runIdentifiers = this.settingsProvider.getSettings().sessionSettings;

        // Serialize the event
        String jsonOutput = b_2.a.r(workSpec);

        // Formatted unique event id
        String eventName = "event"
                + String.format(Locale.US, "%010d", this.eventCounter.getAndIncrement())
                + (isCrash ? "_" : "");

        // Persist event file
        try {
            // The name is the counter zero-padded to ten digits, with a trailing underscore for
            // crashes; counter 7 gives event0000000007, or event0000000007_ for a crash. A failed
            // write is only logged, and the trimming below still runs.
            writeFile(paths.sessionFile(value, eventName), jsonOutput);
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Could not persist event for session " + value, e);
        }

        // Get file list for this session
        SessionFilter fd = new SessionFilter(5);

        File content = new File((File) paths.sessionsDirectory, value);
        content.mkdirs();
        List files = FileDirectories.toList(content.listFiles(fd));

        // The loop deletes from the front of this ordering, so FileAgeComparator(6) decides which
        // events are dropped first.
        Collections.sort(files, new FileAgeComparator(6));

        // Get the size of the list
        int nMaxEvents = files.size();

        // Delete event files beyond the configured limit
        for (Object obj : files) {
            // Trace: with 10 files and maxEventsPerSession 8, the first two are deleted and the
            // loop stops at 8; with 8 or fewer files, nothing is deleted.
            if (nMaxEvents <= runIdentifiers.maxEventsPerSession) break;

            File file = (File) obj;
            FileDirectories.deleteFile(file);
            nMaxEvents--;
        }
    }

}
