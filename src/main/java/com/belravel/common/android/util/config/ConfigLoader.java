package com.belravel.common.android.util.config;

import android.content.Context;

import com.belravel.common.android.network.Connection;
import com.belravel.common.android.network.ConnectionFactory;
import com.belravel.common.android.util.DLog;
import com.belravel.common.android.util.ResourceCache;
import com.belravel.common.android.xml.Node;
import com.belravel.common.android.xml.NodeFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The app's XML configuration files. {@link #loadConfigs()} reads each file from the copy last
 * downloaded, else from the raw resource of the same name, and downloads fresh copies in the
 * background for the next start; only the first start, with nothing downloaded yet, waits a little
 * for them. With a merged config, one file holds every config as a child element named after it.
 */
public class ConfigLoader {

    /** Config files that live in one server directory. */
    public static class Batch {
        public final String directoryUrl;
        public final List<String> names;

        public Batch(String directoryUrl, List<String> names) {
            this.directoryUrl = directoryUrl;
            this.names = names;
        }
    }

    public static boolean USE_MERGED_CONFIG = false;
    public static String MERGED_CONFIG_NAME = "merged_config";

    /** How long the first start waits for the configs to download. */
    private static final long FIRST_START_WAIT_MS = 10000;

    private static Context context;
    private static List<Batch> batches = new ArrayList<>();
    private static final HashMap<String, Node> configs = new HashMap<>();

    public static void init(Context context, List<Batch> batches) {
        ConfigLoader.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        ConfigLoader.batches = batches;
    }

    /** The config with this name; an empty Node when it could not be read. */
    public static Node retrieveConfig(String name) {
        synchronized (configs) {
            Node node = configs.get(name);
            if (node == null && USE_MERGED_CONFIG) {
                Node merged = configs.get(MERGED_CONFIG_NAME);
                if (merged != null && merged.hasChildWithName(name)) {
                    node = merged.getChildWithName(name);
                }
            }
            return node != null ? node : new Node(name);
        }
    }

    public static void loadConfigs() {
        final List<Batch> toDownload = new ArrayList<>(batches);
        Thread downloads = new Thread(new Runnable() {
            @Override
            public void run() {
                for (Batch batch : toDownload) {
                    for (String name : batch.names) {
                        download(batch.directoryUrl, name);
                    }
                }
            }
        }, "ConfigLoader");
        downloads.start();
        // The first start has no downloaded copy yet: it waits a little for the server's
        if (context != null && !new File(context.getFilesDir(), "configs").isDirectory()) {
            try {
                downloads.join(FIRST_START_WAIT_MS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        for (Batch batch : batches) {
            for (String name : batch.names) {
                Node node = readLocal(name);
                if (node != null) {
                    synchronized (configs) {
                        configs.put(name, node);
                    }
                }
            }
        }
    }

    private static File cacheFile(String name) {
        return new File(new File(context.getFilesDir(), "configs"), name + ".xml");
    }

    private static Node readLocal(String name) {
        if (context == null) {
            return null;
        }
        File file = cacheFile(name);
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                Node node = NodeFactory.nodeFromStream(in);
                if (node != null) {
                    return node;
                }
            } catch (Exception e) {
                DLog.v("Config", "Could not read cached " + name + ": " + e);
            }
        }
        int raw = ResourceCache.retrieveRawResourceId(context, name);
        return raw != 0 ? NodeFactory.nodeFromRawXmlResource(context, raw) : null;
    }

    private static void download(String directoryUrl, String name) {
        if (directoryUrl == null || directoryUrl.isEmpty()) {
            return;
        }
        String url = directoryUrl + (directoryUrl.endsWith("/") ? "" : "/") + name + ".xml";
        Connection connection = ConnectionFactory.getConnection(url, ConnectionFactory.RequestMethod.GET, null, null, null, true);
        if (!connection.successfulResponse() || NodeFactory.nodeFromBytes(connection.data) == null) {
            return;
        }
        File file = cacheFile(name);
        File part = new File(file.getPath() + ".part");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(part)) {
            out.write(connection.data);
        } catch (Exception e) {
            DLog.v("Config", "Could not store " + name + ": " + e);
            return;
        }
        // a reader never sees half a file
        part.renameTo(file);
    }
}
