package app.task;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.SparseArray;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import org.robolectric.RuntimeEnvironment;
import app.payment.PaymentServiceHolder;
import app.ui.elevation.ElevationOverlayHelper;
import app.version.Dispatcher;
import autoscroll.ListAutoScroller;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.elevation.ElevationOverlayProvider;
import constraint.ConstraintGroup;
import constraint.ConstraintSetHolder;
import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.xmlpull.v1.XmlPullParser;
import recycler.PositionHolder;
import recyclerview.LayoutManager;
import recyclerview.LayoutParams;
import recyclerview.RecyclerView;
import recyclerview.RecyclerViewHolder;
import scrollbar.ScrollbarController;

@RunWith(RobolectricTestRunner.class)
public class UiInternalsTest {
    private final Context ctx = RuntimeEnvironment.getApplication();

    private RecyclerViewHolder attach(List<View> into, int pos, int top, int bottom) {
        View v = new View(ctx);
        LayoutParams lp = new LayoutParams(10, 10);
        RecyclerViewHolder h = new RecyclerViewHolder(v);
        h.mPosition = pos;
        lp.mViewHolder = h;
        v.setLayoutParams(lp);
        v.layout(0, top, 10, bottom);
        into.add(v);
        return h;
    }

    @Test
    public void adapterUpdatesShiftMarkAndRecycleHolders() {
        RecyclerView rv = new RecyclerView();
        Dispatcher d = new Dispatcher(rv, 3);
        List<View> kids = rv.mChildHelper.children;
        RecyclerViewHolder h2 = attach(kids, 2, 0, 0), h5 = attach(kids, 5, 0, 0), h7 = attach(kids, 7, 0, 0);
        RecyclerViewHolder cached = new RecyclerViewHolder(new View(ctx));
        cached.mPosition = 6;
        rv.mRecycler.mCachedViews.add(cached);

        d.notifyItemRangeInserted(5, 2);
        assertEquals(2, h2.mPosition);
        assertEquals(7, h5.mPosition);
        assertEquals(9, h7.mPosition);
        assertEquals(8, cached.mPreLayoutPosition);
        assertTrue(rv.mState.mStructureChanged && rv.mItemsAddedOrRemoved && rv.mLayoutRequested);

        d.notifyItemRangeChanged("p", 7, 2);
        d.notifyItemRangeChanged(null, 7, 2);
        d.notifyItemRangeChanged("q", 7, 2);
        assertEquals(List.of("p"), h5.mUnmodifiedPayloads);
        assertEquals(2 | 1024, h5.mFlags);
        assertNull(h7.mPayloads);
        assertEquals(List.of(cached), rv.mRecycler.recycledViews);

        d.notifyItemMoved(2, 7);
        assertEquals(7, h2.mPosition);
        assertEquals(6, h5.mPosition);
        assertEquals(9, h7.mPosition);

        rv.mChildHelper.mHiddenViews.add(h5.itemView);
        assertNull(d.findHiddenViewHolder(6));
        assertSame(h2, d.findHiddenViewHolder(7));

        int[] seen = new int[1];
        rv.mLayout = new LayoutManager() {
            @Override public void onItemsMoved(int from, int to) { seen[0] = from * 10 + to; }
        };
        d.dispatchUpdate(new recyclerview.UpdateOp(8, 3, 4));
        assertEquals(34, seen[0]);
    }

    @Test
    public void boundsInfoStoreSpanLookupAndRows() {
        LayoutManager lm = new LayoutManager();
        lm.mHeight = 100;
        lm.paddingTop = 10;
        lm.paddingBottom = 10;
        attach(lm.children, 0, 0, 20);
        attach(lm.children, 1, 20, 60);
        ((LayoutParams) attach(lm.children, 2, 60, 86).itemView.getLayoutParams()).mDecorInsets.bottom = 5;
        PaymentServiceHolder bounds = new PaymentServiceHolder(new Dispatcher(lm, 4));
        assertFalse(bounds.isFullyVisible(lm.children.get(0)));
        assertTrue(bounds.isFullyVisible(lm.children.get(1)));
        assertFalse(bounds.isFullyVisible(lm.children.get(2)));
        assertSame(lm.children.get(1), bounds.findChildInRange(0, 3, 24579, 0));
        assertSame(lm.children.get(1), bounds.findChildInRange(2, -1, 24579, 0));
        assertNull(bounds.findChildInRange(2, 2, 24579, 0));

        PaymentServiceHolder store = new PaymentServiceHolder(6);
        ViewHolder vh = new ViewHolder(new View(ctx)) {};
        ItemHolderInfo info = new ItemHolderInfo();
        store.putCallback(vh, info);
        assertNull(store.takeCallbacks(vh, 4));
        assertSame(info, store.takeCallbacks(vh, 8));
        assertNull(store.takeCallbacks(vh, 8));
        store.putCallback(vh, info);
        assertThrows(IllegalArgumentException.class, () -> store.takeCallbacks(vh, 12));
        ((LongSparseArray) store.secondary).put(42L, vh);
        store.removeTarget(vh);
        assertEquals(0, ((LongSparseArray) store.secondary).size());

        PaymentServiceHolder spans = new PaymentServiceHolder(4, false);
        spans.ensureCapacity(3);
        int[] data = (int[]) spans.primary;
        assertEquals(11, data.length);
        for (int i = 0; i < 11; i++) data[i] = i;
        ArrayList<PositionHolder> full = new ArrayList<>();
        for (int p : new int[] {1, 3, 5}) { PositionHolder h = new PositionHolder(); h.position = p; full.add(h); }
        spans.secondary = full;
        spans.removeRange(2, 3);
        assertArrayEquals(new int[] {0, 1, -1, -1, -1, 2, 3, 4}, Arrays.copyOf((int[]) spans.primary, 8));
        assertEquals(6, full.get(1).position);
        spans.removeRangeCompact(2, 5);
        assertArrayEquals(new int[] {0, 1, 4, 5}, Arrays.copyOf((int[]) spans.primary, 4));
        assertEquals(2, full.size());
        assertEquals(3, full.get(1).position);
        spans.ensureCapacity(30);
        assertEquals(44, ((int[]) spans.primary).length);
        assertEquals(-1, ((int[]) spans.primary)[43]);

        assertEquals(2, PaymentServiceHolder.countRows(4, 2));
        assertEquals(0, PaymentServiceHolder.countRows(0, 3));
    }

    @Test
    public void constraintSetXmlIsReadIntoGroupsById() throws Exception {
        String xml = "<ConstraintSet xmlns:android='http://schemas.android.com/apk/res/android' android:id='@+id/cf_nb_grid'>"
                + "<Constraint android:id='@7' w='1'><Layout h='2'/><PropertySet alpha='0.5'/></Constraint>"
                + "<Guideline android:id='@8'/><Constraint android:id='@7' w='3'/><Barrier android:id='@9'/></ConstraintSet><Constraint android:id='@10'/>";
        SparseArray<ConstraintGroup> sets = new SparseArray<>();
        PaymentServiceHolder loader = new PaymentServiceHolder(0, null, sets, true);
        loader.loadConstraintSet(ctx, parser(xml));
        ConstraintGroup g = sets.get(0x7f09010f);
        assertEquals(2, g.constraints.size());
        ConstraintSetHolder c7 = g.constraints.get(7);
        assertEquals("3", c7.layout.values.get("w"));
        assertTrue(g.constraints.get(8).layout.isGuideline);
        assertFalse(g.constraints.containsKey(10));

        loader.loadConstraintSet(ctx, parser("<ConstraintSet android:id='x12' xmlns:android='http://schemas.android.com/apk/res/android'>"
                + "<Constraint android:id='@1'><PropertySet alpha='0.5'/></Constraint></ConstraintSet>"));
        assertEquals("0.5", sets.get(12).constraints.get(1).propertySet.values.get("alpha"));
        assertThrows(RuntimeException.class, () -> loader.loadConstraintSet(ctx,
                parser("<ConstraintSet id='x3'><PropertySet/></ConstraintSet>")));
    }

    private static XmlResourceParser parser(String xml) throws Exception {
        XmlPullParser p = Xml.newPullParser();
        p.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        p.setInput(new StringReader(xml));
        p.nextTag();
        return (XmlResourceParser) Proxy.newProxyInstance(XmlResourceParser.class.getClassLoader(),
                new Class[] {XmlResourceParser.class}, (o, m, a) -> {
                    if (m.getName().equals("getAttributeResourceValue")) {
                        String v = p.getAttributeValue((String) a[0], (String) a[1]);
                        return v == null ? a[2] : Integer.parseInt(v.substring(1));
                    }
                    return XmlPullParser.class.getMethod(m.getName(), m.getParameterTypes()).invoke(p, a);
                });
    }

    @Test
    public void deferredUiRunnables() {
        ScrollbarController bar = new ScrollbarController();
        bar.animationState = 2;
        new TaskRunnable(bar, 1).run();
        assertEquals(3, bar.animationState);
        assertTrue(bar.showHideAnimator.isStarted());
        ScrollbarController hidden = new ScrollbarController();
        new TaskRunnable(hidden, 1).run();
        assertEquals(0, hidden.animationState);
        assertFalse(hidden.showHideAnimator.isStarted());

        ListAutoScroller auto = new ListAutoScroller(new android.widget.ListView(ctx));
        auto.animating = true;
        auto.needsReset = true;
        new TaskRunnable(auto, 11).run();
        assertFalse(auto.needsReset || auto.animating);
        assertEquals(0.5f, auto.scroller.stopValue, 0);

        widget.PressableView pv = new widget.PressableView(ctx);
        pv.pendingAction = () -> {};
        new TaskRunnable(pv, 28).run();
        assertNull(pv.pendingAction);
    }

    @Test
    public void swipeDismissAndFontQuery() {
        List<View> dismissed = new ArrayList<>();
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override public void onDismiss(View view) { dismissed.add(view); }
            @Override public void onDragStateChanged(int state) {}
        });
        behavior.setSwipeDirection(1);
        View v = new View(ctx);
        v.layout(0, 0, 300, 50);
        assertTrue(new Dispatcher(behavior, 24).perform(v, null));
        assertEquals(-300, v.getLeft());
        assertEquals(0f, v.getAlpha(), 0);
        assertEquals(List.of(v), dismissed);
        behavior.setSwipeDirection(0);
        View w = new View(ctx);
        w.layout(0, 0, 300, 50);
        new Dispatcher(behavior, 24).perform(w, null);
        assertEquals(300, w.getLeft());

        var uri = android.net.Uri.parse("content://no.such.fonts/q");
        Dispatcher none = new Dispatcher(ctx, uri);
        assertNull(none.queryContent(uri, null, new String[] {"x"}));
        none.close();
    }

    @Test
    public void fragmentAndKeyboardRunnables() {
        var a = org.robolectric.Robolectric.setupActivity(androidx.fragment.app.FragmentActivity.class);
        var fm = a.getSupportFragmentManager();
        fm.beginTransaction().add(new Fragment(), "f").commit();
        new TaskRunnable(fm, 18).run();
        assertNotNull(fm.findFragmentByTag("f"));
        DialogFragment d = new DialogFragment();
        d.showNow(fm, "d");
        new TaskRunnable(d, 16).run();
        fm.executePendingTransactions();
        assertNull(fm.findFragmentByTag("d"));
        var e = new android.widget.EditText(a);
        a.setContentView(e);
        new TaskRunnable(e, 14).run();
        assertTrue(org.robolectric.Shadows.shadowOf(a.getSystemService(android.view.inputmethod.InputMethodManager.class)).isSoftInputVisible());
    }

    @Test(timeout = 20000)
    public void referenceCleanerEndsWhenInterrupted() throws Exception {
        Thread cleaner = new Thread(new TaskRunnable(new references.ReferenceCleaner(), 24));
        cleaner.setDaemon(true);
        cleaner.start();
        cleaner.interrupt();
        cleaner.join(5000);
        assertFalse(cleaner.isAlive());
    }

    @Test
    public void elevationOverlayOnDarkThemeGrowsWithElevation() {
        Context dark = new ContextThemeWrapper(ctx, com.google.android.material.R.style.Theme_MaterialComponents);
        ElevationOverlayHelper helper = new ElevationOverlayHelper(dark);
        int surface = helper.backgroundColor;
        int last = surface;
        for (float dp : new float[] {4, 8, 24}) {
            int overlaid = helper.overlayForElevation(dp * helper.density, surface);
            assertEquals(new ElevationOverlayProvider(dark).compositeOverlayIfNeeded(surface, dp * helper.density), overlaid);
            assertTrue(android.graphics.Color.red(overlaid) > android.graphics.Color.red(last));
            last = overlaid;
        }
        ElevationOverlayHelper off = new ElevationOverlayHelper(new ContextThemeWrapper(ctx,
                com.google.android.material.R.style.Theme_MaterialComponents_Light));
        assertEquals(off.backgroundColor, off.overlayForElevation(8 * off.density, off.backgroundColor));
    }
}
