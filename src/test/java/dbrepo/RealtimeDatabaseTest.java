package dbrepo;

import static org.junit.Assert.*;

import app.bridge.MultiTypeHandler;
import app.payment.PaymentServiceHolder;
import app.version.Dispatcher;
import com.google.android.gms.tasks.Task;
import connection.ConnectionManager;
import data.AppCheckController;
import data.Resolver;
import data.ValueKey;
import database.*;
import dbutil.DbExecutor;
import dbutil.TaskSources;
import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import socket.RequestQueue;
import sync.DataPath;
import sync.SyncRepository;

@RunWith(RobolectricTestRunner.class)
public class RealtimeDatabaseTest {
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new TreeMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    static W4.s_2 node(Object v) { return new W4.s_2(v, null); }

    @Test public void setValueReachesSingleValueListenerOnce() {
        DatabaseRepo repo = new DatabaseRepo(new DbExecutor(), new RequestQueue(URI.create("ws://127.0.0.1:9")));
        PaymentServiceHolder ref = new PaymentServiceHolder(31, repo, new Path("users/u1"), false);
        assertTrue(ref.setValue(map("age", 3L, "name", "A"), null).isSuccessful());
        List<Object> seen = new ArrayList<>();
        new QueryRef(repo, new Path("users")).addListenerForSingleValueEvent(new ValueListener() {
            public void registerListener(Snapshot s) { seen.add(s.getValue()); }
            public void onEvent(DbError e) { seen.add(e); }
        });
        ref.setValue("x", null);
        assertEquals(Arrays.asList(map("u1", map("age", 3L, "name", "A"))), seen);
        assertTrue(repo.registrations.isEmpty());
        WriteInfo w = new WriteInfo(new Path("users/u1"), 99, node("x"), TaskSources.create(null));
        repo.pendingWrites.put(99L, w);
        repo.root = repo.root.updateChild(new Path("users/u1"), node("bad"));
        new PaymentServiceHolder(29, w, repo, false).persistWrite("permission_denied", null);
        assertEquals("x", repo.root.l(new Path("users/u1")).getValue());
        assertEquals(-3, ((dberrors.DatabaseError) ((Task) w.onComplete.task).getException()).code);
    }

    @Test public void listenFailureCancelsListener() {
        Repo repo = new Repo(new DbExecutor(), null);
        List<Object> seen = new ArrayList<>();
        repo.addRegistration(new ValueRegistration(repo, new ValueListener() {
            public void registerListener(Snapshot s) { seen.add("value"); }
            public void onEvent(DbError e) { seen.add(e.code); }
        }, new dbquery.QuerySpec(new Path("a"))));
        new PaymentServiceHolder(28, new SyncTree(repo, new dbquery.QuerySpec(new Path("a"))),
                new RepoHandle(new DbExecutor()), false).persistWrite("permission_denied", "no");
        assertEquals(Arrays.asList("value", -3), seen);
        assertTrue(repo.registrations.isEmpty());
    }

    @Test public void purgeWritesAndIdleDisconnect() {
        RequestQueue conn = new RequestQueue(URI.create("ws://127.0.0.1:9"));
        DatabaseRepo repo = new DatabaseRepo(new DbExecutor(), conn);
        WriteInfo w = new WriteInfo(new Path("a"), 5, W4.s_2.EMPTY, TaskSources.create(null));
        repo.pendingWrites.put(5L, w);
        repo.root = repo.root.updateChild(new Path("a"), node(1L));
        List<String> put = new ArrayList<>();
        conn.put(Arrays.asList("a"), 1L, (c, m) -> put.add(c));
        new app.task.TaskRunnable(new dbtasks.RepoTask(repo), 4).run();
        assertTrue(repo.root.isEmpty());
        assertEquals(-25, ((dberrors.DatabaseError) ((Task) w.onComplete.task).getException()).code);
        assertEquals(Arrays.asList("write_canceled"), put);
        conn.state = RequestQueue.CONNECTED;
        conn.lastActivityTime = System.currentTimeMillis() - 59000;
        new app.task.TaskRunnable(conn, 9).run();
        assertEquals(RequestQueue.CONNECTED, conn.state);
        assertNotNull(conn.idleTimer);
        conn.lastActivityTime -= 2000;
        new app.task.TaskRunnable(conn, 9).run();
        assertEquals(RequestQueue.DISCONNECTED, conn.state);
    }

    @Test public void reduce() {
        Resolver res = (Resolver) new Dispatcher(new ValueKey("base"), 14)
                .reduce(new ValueKey("k"), new snapshot.Payload(7L, null), new Resolver());
        assertEquals(7L, res.writes.get(new Path("base/k")).getValue());
        Dispatcher missing = new Dispatcher((tree.KeyLookup) k -> k.toString().contains("q") ? null : "x", 12);
        assertEquals(4, missing.reduce(new ValueKey("q"), null, 3));
        assertEquals(3, missing.reduce(new ValueKey("z"), null, 3));
    }

    @Test public void localFilterReportsChildChanges() {
        MultiTypeHandler filter = new MultiTypeHandler(W4.l_2.a, 99);
        W4.m_2 old = W4.m_2.h(node(map("a", 1L, "b", 2L)));
        W4.m_2 nu = W4.m_2.h(node(map("b", 3L, "c", 4L)));
        S5.d_2 acc = new S5.d_2();
        assertSame(nu, filter.r(old, nu, acc));
        assertEquals(1, acc.b.get(new W4.c_2("a")).a);
        assertEquals(4, acc.b.get(new W4.c_2("b")).a);
        assertEquals(2, acc.b.get(new W4.c_2("c")).a);
        S5.d_2 acc2 = new S5.d_2();
        W4.m_2 up = filter.l(old, new W4.c_2("a"), W4.s_2.EMPTY, new O4.g_2(""), null, acc2);
        assertEquals(map("b", 2L), up.a.getValue());
        assertEquals(1, acc2.b.get(new W4.c_2("a")).a);
        assertSame(old, filter.l(old, new W4.c_2("b"), node(2L), new O4.g_2(""), null, acc2));
        W4.s_2 prio = node(5L);
        assertSame(prio, filter.n(old, prio).a.priority);
        assertSame(W4.l_2.a, filter.h());
    }

    @Test public void treeVisitorsStopListens() {
        List<Object> stopped = new ArrayList<>();
        O4.H_2 tree = new O4.H_2(new O4.G_2() {
            public void p(T4.h_2 q, O4.I_2 t, O4.P_2 a, O4.P_2 b) {}
            public void f(T4.h_2 q) { stopped.add(q); }
        });
        O4.v_2 point = new O4.v_2();
        T4.h_2 limited = new T4.h_2(new Path("a"), W4.l_2.a, 5);
        point.a.add(new T4.i_2(limited));
        new MultiTypeHandler(tree, 11).b(new O4.g_2("x"), point, null);
        point.a.add(new T4.i_2(new T4.h_2(new Path("a"), W4.l_2.a, 0)));
        new MultiTypeHandler(tree, 11).b(new O4.g_2("x"), point, null);
        assertEquals(Arrays.asList(limited, new T4.h_2(new Path("a"), null, 0)), stopped);
        Q4.e_2 tracked = new Q4.e_2();
        new MultiTypeHandler(tracked, 0).b(new O4.g_2(""), Collections.singletonMap("p", new Q4.d_2(7, limited, 1, false, true)), null);
        assertTrue(tracked.a.get(7L).d);
        O4.p_2 info = new O4.p_2();
        info.a = info.a.updateChild(new Path(".info/connected"), node(true));
        List<Object> done = new ArrayList<>();
        new MultiTypeHandler(info, 0).p(new T4.h_2(new Path(".info/connected"), null, 0), null, null,
                e -> { done.add(e); return new ArrayList(); });
        assertEquals(1, done.size());
    }

    @Test public void websocketConnectFramesAndAppCheck() throws Exception {
        ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        BlockingQueue<String> frames = new LinkedBlockingQueue<>();
        Thread st = new Thread(() -> {
            try (Socket s = server.accept()) {
                DataInputStream in = new DataInputStream(s.getInputStream());
                StringBuilder head = new StringBuilder();
                while (!head.toString().endsWith("\r\n\r\n")) head.append((char) in.readUnsignedByte());
                frames.add(head.toString());
                OutputStream out = s.getOutputStream();
                out.write("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n\r\n".getBytes());
                for (int k = 0; k < 4; k++) {
                    in.readUnsignedByte();
                    byte[] mask = new byte[4], p = new byte[in.readUnsignedByte() & 0x7f];
                    in.readFully(mask);
                    in.readFully(p);
                    for (int i = 0; i < p.length; i++) p[i] ^= mask[i % 4];
                    String text = new String(p, "UTF-8");
                    frames.add(text);
                    Matcher r = Pattern.compile("\"r\":(\\d+)").matcher(text);
                    r.find();
                    String reply = "{\"t\":\"d\",\"d\":{\"r\":" + r.group(1) + ",\"b\":{\"s\":\"ok\"}}}";
                    for (String f : new String[] {"2", reply.substring(0, 10), reply.substring(10)}) {
                        out.write(0x81);
                        out.write(f.length());
                        out.write(f.getBytes("UTF-8"));
                    }
                }
                server.close();
            } catch (Exception e) { frames.add("E:" + e); }
        });
        st.start();
        ConnectionManager conn = new ConnectionManager(URI.create("ws://127.0.0.1:" + server.getLocalPort() + "/.ws?v=5"));
        new PaymentServiceHolder(32, new DbExecutor(), conn, false).scheduleConnect("tok");
        for (int i = 0; i < 100 && !conn.isConnected(); i++) Thread.sleep(50);
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("Upgrade: websocket"));
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("\"cred\":\"tok\""));
        BlockingQueue<Object> cancelled = new LinkedBlockingQueue<>();
        PaymentServiceHolder od = new PaymentServiceHolder(33, new SyncRepository(new DbExecutor(), conn), new DataPath("a/b"), false);
        conn.scheduler.execute(new tasks.TaskRunnable(10, od, TaskSources.create((e, p) -> cancelled.add(p)), false));
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("\"a\":\"oc\""));
        assertEquals(new DataPath("a/b"), cancelled.poll(5, TimeUnit.SECONDS));
        AppCheckController appCheck = new AppCheckController(conn);
        conn.scheduler.execute(() -> new Dispatcher(appCheck, 20).onTokenChanged("ac"));
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("\"token\":\"ac\""));
        conn.scheduler.execute(() -> new Dispatcher(appCheck, 20).onTokenChanged(null));
        assertTrue(frames.poll(5, TimeUnit.SECONDS).contains("\"a\":\"unappcheck\""));
        for (int i = 0; i < 100 && conn.isConnected(); i++) Thread.sleep(50);
        assertFalse(conn.isConnected());
        conn.scheduler.execute(() -> conn.interrupt("test over"));
    }

    @Test public void writerStoppedWritesEveryQueuedFrame() throws Exception {
        websocket.SocketConnection socket = new websocket.SocketConnection(URI.create("ws://127.0.0.1:9"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        socket.writer.channel = java.nio.channels.Channels.newChannel(out);
        for (int i = 0; i < 4; i++) socket.writer.send((byte) 1, new byte[] {(byte) i});
        socket.writer.stopped = true;
        new app.task.TaskRunnable(socket.writer, 13).run();
        assertEquals(4 * 7, out.size());
    }
}
