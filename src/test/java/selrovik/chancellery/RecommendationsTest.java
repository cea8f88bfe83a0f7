/*
 * Checks the home screen's recommendations row against a server on the loopback port of
 * Constants.SERVER_ADDRESS. The server is either the stub started as a separate Java process or an
 * in-process HttpServer that holds back one report. Each test records what the server saw as lines
 * in one shared list: the stub's output lines, or the request paths. It then counts show and click
 * reports by prefix. Waits poll with a timeout and idle the main looper in between, so results
 * posted by the loader's background thread reach the views.
 */
package selrovik.chancellery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

/** The recommendations row against stubs/server/RecommendationServer.java on loopback. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest {
    private Process server;
    /**
     * Written by the output reader thread or the HttpServer's pool threads and read by the test
     * thread, hence a concurrent list.
     */
    private final List<String> reports = new CopyOnWriteArrayList<>();

    @After
    public void stopServer() {
        if (server != null) server.destroy();
    }

    private void startServer() throws Exception {
        // Taking the port from the app's own server address makes the app's requests reach the
        // stub without changing the constant.
        int port = new URL(Constants.SERVER_ADDRESS).getPort();
        // Runs the stub in the JVM's single-file source mode; stderr is merged into stdout so
        // startup errors also end up in reports.
        server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "stubs/server/RecommendationServer.java", String.valueOf(port)).redirectErrorStream(true).start();
        // Copies every output line into reports until the process ends.
        new Thread(() -> new BufferedReader(new InputStreamReader(server.getInputStream(), StandardCharsets.UTF_8))
                .lines().forEach(reports::add)).start();
        // The stub counts as ready once a TCP connection to its port succeeds.
        waitFor(() -> {
            try (Socket ignored = new Socket("127.0.0.1", port)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
    }

    /**
     * Polls up to 150 times, 100 ms apart (about 15 s), idling the main looper each time so
     * callbacks posted to it run; the final assert fails the test if the condition never held.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 150 && !condition.getAsBoolean(); i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(condition.getAsBoolean());
    }

    private long count(String prefix) {
        return reports.stream().filter(line -> line.startsWith(prefix)).count();
    }

    private static String text(PrimaryListActivity home, int id) {
        return ((TextView) home.findViewById(id)).getText().toString();
    }

    @Test
    public void rowShowsServerAppsAndReportsOneShowAndEachClick() throws Exception {
        startServer();
        PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
        RecyclerView recycler = home.findViewById(R.id.recycler_primary);
        // A large scroll reaches the full-width row at the end of the grid so it gets bound.
        recycler.scrollBy(0, 10000);
        waitFor(() -> text(home, R.id.description1).equals("Дневник идей на каждый день"));
        assertEquals("Заметки и списки дел", text(home, R.id.description2));
        assertEquals("Стикеры и наклейки", text(home, R.id.description3));

        // Scrolling away and back three times rebinds the row. The test waits for the stub's show
        // line with count 1, sleeps 500 ms so late reports can arrive, and then requires exactly
        // one show line.
        for (int i = 0; i < 3; i++) {
            recycler.scrollBy(0, -10000);
            recycler.scrollBy(0, 10000);
        }
        waitFor(() -> count("show selrovik.chancellery = 1") == 1);
        Thread.sleep(500);
        assertEquals(1, count("show "));

        // Tapping the second app starts a market URI built from its appLink and causes exactly one
        // click report for that app.
        home.findViewById(R.id.app2).performClick();
        assertEquals(Uri.parse("market://details?id=truefunapps.notebook"),
                shadowOf(home).getNextStartedActivity().getData());
        waitFor(() -> count("click selrovik.chancellery truefunapps.notebook = 1") == 1);
    }

    @Test
    public void showIsReportedOnceWhileItsReportIsUnanswered() throws Exception {
        // The latch keeps every countShow request unanswered until the finally block releases it.
        CountDownLatch answer = new CountDownLatch(1);
        HttpServer slow = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(),
                new URL(Constants.SERVER_ADDRESS).getPort()), 0);
        slow.setExecutor(Executors.newCachedThreadPool());
        // org.json accepts unquoted keys and values. The images are empty strings, so only the
        // descriptions are checked.
        byte[] apps = "[{appLink:a,description:d,image:''},{appLink:b,description:e,image:''},{appLink:c,description:f,image:''}]"
                .getBytes(StandardCharsets.UTF_8);
        // Every request path is recorded, and every path gets the same list body once its request
        // may answer.
        slow.createContext("/recommended/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            reports.add(path);
            try {
                if (path.contains("countShow")) answer.await();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            exchange.sendResponseHeaders(200, apps.length);
            exchange.getResponseBody().write(apps);
            exchange.close();
        });
        slow.start();
        try {
            PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
            RecyclerView recycler = home.findViewById(R.id.recycler_primary);
            recycler.scrollBy(0, 10000);
            // "d" is the first app's description, so the list request was answered and bound.
            waitFor(() -> text(home, R.id.description1).equals("d"));
            for (int i = 0; i < 3; i++) {
                recycler.scrollBy(0, -10000);
                recycler.scrollBy(0, 10000);
            }
            // Three rebinds happen while the first show report is still blocked, yet only one
            // countShow request reaches the server.
            Thread.sleep(500);
            assertEquals(1, count("/recommended/countShow/"));
        } finally {
            // Releases the blocked handler before stopping, so its thread can finish and the port
            // is freed.
            answer.countDown();
            slow.stop(0);
        }
    }

    @Test
    public void withoutServerRowShowsBundledAppsAndReportsNothing() throws Exception {
        PrimaryListActivity home = Robolectric.setupActivity(PrimaryListActivity.class);
        // No server is running, so the test waits until ConnectToServer has logged its failure at
        // least once.
        waitFor(() -> ShadowLog.getLogsForTag("ConnectToServer").size() >= 1);
        RecyclerView recycler = home.findViewById(R.id.recycler_primary);
        recycler.scrollBy(0, 10000);
        ShadowLooper.idleMainLooper();
        // After the failed load the row still shows the bundled descriptions from string
        // resources.
        assertEquals(home.getString(R.string.recommended1), text(home, R.id.description1));
        assertEquals(home.getString(R.string.recommended3), text(home, R.id.description3));

        // The stub starts only after the failed load, so any show or click report made from now on
        // would be captured.
        startServer();
        // The third bundled app still opens its store page, and a tap on a description starts
        // nothing. After 500 ms no click or show line has arrived.
        home.findViewById(R.id.app3).performClick();
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=selrovik.ideasld"), store.getData());
        home.findViewById(R.id.description1).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        Thread.sleep(500);
        assertEquals(0, count("click ") + count("show "));
    }
}
