package flc.ast.activity;

import H.c;

import J.e_2;

import L.b;

import U.d;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.R$styleable;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flc.ast.adapter.MovieListAdapter;
import flc.ast.databinding.ActivityMovieListBinding;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import stark.common.api.StkApi;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.device.NetUtil;
import stark.common.basic.event.EventStatProxy;

import app.click.PictureClickListener;

import app.video.task.MovieListCallback;

/**
 * Paged movie list from a tag endpoint, with pull-to-refresh and load-more handled by one shared
 * callback.
 */
public class MovieListActivity extends BaseAc<ActivityMovieListBinding> {
    /**
     * Pages start at 1; the callback reads and changes this through the static accessors.
     */
    private int page = 1;
    private MovieListAdapter movieListAdapter;
    private final int refreshTime = 200;
    /**
     * Static, so the opener sets it before starting the screen; it picks the title and endpoint in
     * initView.
     */
    public static int vv_type; /* 0：最新推荐   其他：大家喜欢*/
    private String vv_video_url;

    // Static accessors for callbacks outside this class
    public static MovieListAdapter getMovieListAdapter(MovieListActivity activity) {
        return activity.movieListAdapter;
    }

    public static int getPage(MovieListActivity activity) {
        return activity.page;
    }

    public static void setPage(MovieListActivity activity, int page) {
        activity.page = page;
    }

    public static void loadMovieListData(MovieListActivity activity) {
        activity.getMovieListData();
    }

    @Override
    public int onCreate() {
        return 2131492916;
    }

    @Override
    public void initData() {
        // Requests the first page before the header and footer are built; results arrive later
        // through the callback.
        getMovieListData();
        SmartRefreshLayout smartRefreshLayout = ((ActivityMovieListBinding) this.mDataBinding).refreshLayout;
        Context context = this.mContext;
        c classicsHeader = new c(context);
        // Base key for the last-update time; the activity class name is appended below when no
        // fragments are present.
        classicsHeader.q = "LAST_UPDATE_TIME";
        classicsHeader.v = true;
        View.inflate(context, 2131494923, classicsHeader);
        classicsHeader.e = (ImageView) classicsHeader.findViewById(2131297722);
        classicsHeader.s = (TextView) classicsHeader.findViewById(2131297726);
        classicsHeader.f = (ImageView) classicsHeader.findViewById(2131297724);
        classicsHeader.d = (TextView) classicsHeader.findViewById(2131297725);
        // A null AttributeSet means every hasValue check below is false, so each field takes its
        // default.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(null, R$styleable.d);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) classicsHeader.e.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) classicsHeader.f.getLayoutParams();
        // This margin goes to a params object that is never attached, so it changes no layout.
        new LinearLayout.LayoutParams(-2, -2).topMargin = obtainStyledAttributes.getDimensionPixelSize(20, b.c(0.0f));
        layoutParams2.rightMargin = obtainStyledAttributes.getDimensionPixelSize(4, b.c(20.0f));
        // The arrow and progress icons share one right margin, 20dp by default.
        layoutParams.rightMargin = layoutParams2.rightMargin;
        layoutParams.width = obtainStyledAttributes.getLayoutDimension(3, layoutParams.width);
        layoutParams.height = obtainStyledAttributes.getLayoutDimension(3, layoutParams.height);
        layoutParams2.width = obtainStyledAttributes.getLayoutDimension(6, layoutParams2.width);
        layoutParams2.height = obtainStyledAttributes.getLayoutDimension(6, layoutParams2.height);
        // Index 7 is read after indices 3 and 6 and overwrites the arrow and progress sizes
        // whenever it is set.
        layoutParams.width = obtainStyledAttributes.getLayoutDimension(7, layoutParams.width);
        layoutParams.height = obtainStyledAttributes.getLayoutDimension(7, layoutParams.height);
        layoutParams2.width = obtainStyledAttributes.getLayoutDimension(7, layoutParams2.width);
        layoutParams2.height = obtainStyledAttributes.getLayoutDimension(7, layoutParams2.height);
        classicsHeader.m = obtainStyledAttributes.getInt(9, classicsHeader.m);
        classicsHeader.v = obtainStyledAttributes.getBoolean(8, true);
        // The stored int picks an entry from F.c.h; a value outside that array would throw.
        classicsHeader.b_3 = F.c.h[obtainStyledAttributes.getInt(1, classicsHeader.b_3.a)];
        if (obtainStyledAttributes.hasValue(2)) {
            classicsHeader.e.setImageDrawable(obtainStyledAttributes.getDrawable(2));
        } else if (classicsHeader.e.getDrawable() == null) {
            // A default drawable is built only when neither the attribute nor the layout supplied
            // an image.
            J.a_2 arrowDrawable = new J.a_2();
            classicsHeader.h = arrowDrawable;
            // -10066330 is the ARGB int 0xFF666666, an opaque mid grey.
            arrowDrawable.a(-10066330);
            classicsHeader.e.setImageDrawable(classicsHeader.h);
        }
        if (obtainStyledAttributes.hasValue(5)) {
            classicsHeader.f.setImageDrawable(obtainStyledAttributes.getDrawable(5));
        } else if (classicsHeader.f.getDrawable() == null) {
            e_2 loadingDrawable = new e_2();
            classicsHeader.i = loadingDrawable;
            loadingDrawable.a(-10066330);
            classicsHeader.f.setImageDrawable(classicsHeader.i);
        }
        if (obtainStyledAttributes.hasValue(19)) {
            // Text size unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value returned.
            classicsHeader.d.setTextSize(0, obtainStyledAttributes.getDimensionPixelSize(19, b.c(16.0f)));
        }
        if (obtainStyledAttributes.hasValue(18)) {
            classicsHeader.s.setTextSize(0, obtainStyledAttributes.getDimensionPixelSize(18, b.c(12.0f)));
        }
        if (obtainStyledAttributes.hasValue(10)) {
            int color = obtainStyledAttributes.getColor(10, 0);
            // Records that an accent colour was set explicitly, then tells any listener already
            // attached.
            classicsHeader.k = true;
            classicsHeader.l = color;
            d styleListener = classicsHeader.g;
            if (styleListener != null) {
                styleListener.q(classicsHeader, color);
            }
        }
        if (obtainStyledAttributes.hasValue(0)) {
            classicsHeader.k(obtainStyledAttributes.getColor(0, 0));
        }
        if (obtainStyledAttributes.hasValue(14)) {
            classicsHeader.w = obtainStyledAttributes.getString(14);
        } else {
            classicsHeader.w = context.getString(2131755611);
        }
        if (obtainStyledAttributes.hasValue(13)) {
            classicsHeader.y = obtainStyledAttributes.getString(13);
        } else {
            classicsHeader.y = context.getString(2131755610);
        }
        if (obtainStyledAttributes.hasValue(16)) {
            classicsHeader.z = obtainStyledAttributes.getString(16);
        } else {
            classicsHeader.z = context.getString(2131755613);
        }
        if (obtainStyledAttributes.hasValue(12)) {
            classicsHeader.A = obtainStyledAttributes.getString(12);
        } else {
            classicsHeader.A = context.getString(2131755609);
        }
        // This string is read or loaded but its result is not kept.
        if (obtainStyledAttributes.hasValue(11)) {
            obtainStyledAttributes.getString(11);
        } else {
            context.getString(2131755608);
        }
        if (obtainStyledAttributes.hasValue(17)) {
            classicsHeader.C = obtainStyledAttributes.getString(17);
        } else {
            classicsHeader.C = context.getString(2131755614);
        }
        if (obtainStyledAttributes.hasValue(15)) {
            classicsHeader.x = obtainStyledAttributes.getString(15);
        } else {
            classicsHeader.x = context.getString(2131755612);
        }
        if (obtainStyledAttributes.hasValue(21)) {
            classicsHeader.B = obtainStyledAttributes.getString(21);
        } else {
            classicsHeader.B = context.getString(2131755615);
        }
        // The date format is built from B, so B must be final before this line.
        classicsHeader.u = new SimpleDateFormat(classicsHeader.B, Locale.getDefault());
        // Recycled only after the last attribute read; reading after recycle would fail.
        obtainStyledAttributes.recycle();
        classicsHeader.f.animate().setInterpolator(null);
        classicsHeader.s.setVisibility(classicsHeader.v ? 0 : 8);
        // Layout preview shows the pull text; at runtime the idle text shows.
        classicsHeader.d.setText(classicsHeader.isInEditMode() ? classicsHeader.x : classicsHeader.w);
        if (classicsHeader.isInEditMode()) {
            classicsHeader.e.setVisibility(8);
        } else {
            // At runtime the progress icon starts hidden and the arrow shows.
            classicsHeader.f.setVisibility(8);
        }
        // With fragments present the update time is set to now instead of the stored one
        boolean hasFragments = false;
        // Fragment manager errors are logged and treated as no fragments, so setup falls back to
        // the stored time.
        try {
            if (context instanceof FragmentActivity) {
                FragmentManager supportFragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
                if (supportFragmentManager != null) {
                    List<Fragment> fragments = supportFragmentManager.getFragments();
                    if (fragments != null && fragments.size() > 0) {
                        classicsHeader.l(new Date());
                        hasFragments = true;
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
        if (!hasFragments) {
            // Appending the class name gives each activity its own stored time in the shared
            // preferences file.
            classicsHeader.q += context.getClass().getName();
            SharedPreferences sharedPreferences = context.getSharedPreferences("ClassicsHeader", 0);
            classicsHeader.t = sharedPreferences;
            // Without a stored time the current time is shown.
            classicsHeader.l(new Date(sharedPreferences.getLong(classicsHeader.q, System.currentTimeMillis())));
        }
        // The header must be fully configured here, because it is handed to the layout at this
        // point.
        smartRefreshLayout.q(classicsHeader);
        SmartRefreshLayout smartRefreshLayout2 = ((ActivityMovieListBinding) this.mDataBinding).refreshLayout;
        Context context2 = this.mContext;
        G.b classicsFooter = new G.b(context2);
        // The footer starts with w false before inflating and reading attributes.
        classicsFooter.w = false;
        View.inflate(context2, 2131494922, classicsFooter);
        classicsFooter.e = (ImageView) classicsFooter.findViewById(2131297722);
        classicsFooter.f = (ImageView) classicsFooter.findViewById(2131297724);
        classicsFooter.d = (TextView) classicsFooter.findViewById(2131297725);
        TypedArray obtainStyledAttributes2 = context2.obtainStyledAttributes(null, R$styleable.c);
        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) classicsFooter.e.getLayoutParams();
        RelativeLayout.LayoutParams layoutParams4 = (RelativeLayout.LayoutParams) classicsFooter.f.getLayoutParams();
        layoutParams4.rightMargin = obtainStyledAttributes2.getDimensionPixelSize(4, b.c(20.0f));
        layoutParams3.rightMargin = layoutParams4.rightMargin;
        layoutParams3.width = obtainStyledAttributes2.getLayoutDimension(3, layoutParams3.width);
        layoutParams3.height = obtainStyledAttributes2.getLayoutDimension(3, layoutParams3.height);
        layoutParams4.width = obtainStyledAttributes2.getLayoutDimension(6, layoutParams4.width);
        layoutParams4.height = obtainStyledAttributes2.getLayoutDimension(6, layoutParams4.height);
        layoutParams3.width = obtainStyledAttributes2.getLayoutDimension(7, layoutParams3.width);
        layoutParams3.height = obtainStyledAttributes2.getLayoutDimension(7, layoutParams3.height);
        layoutParams4.width = obtainStyledAttributes2.getLayoutDimension(7, layoutParams4.width);
        layoutParams4.height = obtainStyledAttributes2.getLayoutDimension(7, layoutParams4.height);
        // The footer takes this integer from index 8, while the header used index 9 for the same
        // field.
        classicsFooter.m = obtainStyledAttributes2.getInt(8, classicsFooter.m);
        classicsFooter.b_3 = F.c.h[obtainStyledAttributes2.getInt(1, classicsFooter.b_3.a)];
        if (obtainStyledAttributes2.hasValue(2)) {
            classicsFooter.e.setImageDrawable(obtainStyledAttributes2.getDrawable(2));
        } else if (classicsFooter.e.getDrawable() == null) {
            J.a_2 arrowDrawable2 = new J.a_2();
            classicsFooter.h = arrowDrawable2;
            arrowDrawable2.a(-10066330);
            classicsFooter.e.setImageDrawable(classicsFooter.h);
        }
        if (obtainStyledAttributes2.hasValue(5)) {
            classicsFooter.f.setImageDrawable(obtainStyledAttributes2.getDrawable(5));
        } else if (classicsFooter.f.getDrawable() == null) {
            e_2 loadingDrawable2 = new e_2();
            classicsFooter.i = loadingDrawable2;
            loadingDrawable2.a(-10066330);
            classicsFooter.f.setImageDrawable(classicsFooter.i);
        }
        if (obtainStyledAttributes2.hasValue(17)) {
            classicsFooter.d.setTextSize(0, obtainStyledAttributes2.getDimensionPixelSize(17, b.c(16.0f)));
        }
        if (obtainStyledAttributes2.hasValue(9)) {
            int color2 = obtainStyledAttributes2.getColor(9, 0);
            classicsFooter.k = true;
            classicsFooter.l = color2;
            d styleListener2 = classicsFooter.g;
            if (styleListener2 != null) {
                styleListener2.q(classicsFooter, color2);
            }
        }
        if (obtainStyledAttributes2.hasValue(0)) {
            classicsFooter.j(obtainStyledAttributes2.getColor(0, 0));
        }
        if (obtainStyledAttributes2.hasValue(14)) {
            classicsFooter.q = obtainStyledAttributes2.getString(14);
        } else {
            classicsFooter.q = context2.getString(2131755605);
        }
        if (obtainStyledAttributes2.hasValue(16)) {
            classicsFooter.r = obtainStyledAttributes2.getString(16);
        } else {
            classicsFooter.r = context2.getString(2131755607);
        }
        if (obtainStyledAttributes2.hasValue(12)) {
            classicsFooter.s = obtainStyledAttributes2.getString(12);
        } else {
            classicsFooter.s = context2.getString(2131755603);
        }
        if (obtainStyledAttributes2.hasValue(15)) {
            classicsFooter.t = obtainStyledAttributes2.getString(15);
        } else {
            classicsFooter.t = context2.getString(2131755606);
        }
        if (obtainStyledAttributes2.hasValue(11)) {
            classicsFooter.u = obtainStyledAttributes2.getString(11);
        } else {
            classicsFooter.u = context2.getString(2131755602);
        }
        if (obtainStyledAttributes2.hasValue(10)) {
            // As in the header, this string is not kept.
            obtainStyledAttributes2.getString(10);
        } else {
            context2.getString(2131755601);
        }
        if (obtainStyledAttributes2.hasValue(13)) {
            classicsFooter.v = obtainStyledAttributes2.getString(13);
        } else {
            classicsFooter.v = context2.getString(2131755604);
        }
        obtainStyledAttributes2.recycle();
        classicsFooter.f.animate().setInterpolator(null);
        classicsFooter.d.setText(classicsFooter.isInEditMode() ? classicsFooter.s : classicsFooter.q);
        if (classicsFooter.isInEditMode()) {
            classicsFooter.e.setVisibility(8);
        } else {
            classicsFooter.f.setVisibility(8);
        }
        // The footer is attached only after its attributes are recycled and its visibility is set.
        smartRefreshLayout2.p(classicsFooter);
        SmartRefreshLayout smartRefreshLayout3 = ((ActivityMovieListBinding) this.mDataBinding).refreshLayout;
        MovieListCallback movieListCallback = new MovieListCallback(this);
        // One callback object takes both refresh and load-more events, so both share the page
        // counter.
        smartRefreshLayout3.V = movieListCallback;
        smartRefreshLayout3.W = movieListCallback;
        // B ends up false only when it was false and U is true; otherwise it becomes true.
        smartRefreshLayout3.B = !smartRefreshLayout3.B && smartRefreshLayout3.U ? false : true;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, ((ActivityMovieListBinding) mDataBinding).eventContainer);
        // The two tags are fixed; any non-zero type uses the second one.
        if (vv_type == 0) { //最新
            ((ActivityMovieListBinding) mDataBinding).tvTitle.setText("最新推荐");
            vv_video_url = "https://api.example/v2/api/tag/getTagResourceList/M613X5IkGmb";
        } else {
            ((ActivityMovieListBinding) mDataBinding).tvTitle.setText("大家喜欢");
            vv_video_url = "https://api.example/v2/api/tag/getTagResourceList/QXWYMmwAU0P";
        }
        // Connectivity is checked once at setup; the list is hidden rather than emptied when
        // offline.
        if (!NetUtil.isNetworkConnected(mContext)) {
            ((ActivityMovieListBinding) mDataBinding).noNetworkView.setVisibility(View.VISIBLE);
            ((ActivityMovieListBinding) mDataBinding).refreshLayout.setVisibility(View.GONE);
        } else {
            ((ActivityMovieListBinding) mDataBinding).noNetworkView.setVisibility(View.GONE);
            ((ActivityMovieListBinding) mDataBinding).refreshLayout.setVisibility(View.VISIBLE);
        }
        ((ActivityMovieListBinding) mDataBinding).ivBack.setOnClickListener(new PictureClickListener(this, 5));
        ((ActivityMovieListBinding) mDataBinding).rvMovie.setLayoutManager(new LinearLayoutManager(this.mContext));
        movieListAdapter = new MovieListAdapter();
        ((ActivityMovieListBinding) mDataBinding).rvMovie.setAdapter(movieListAdapter);
        // Item taps open the entry's read URL in a web view, titled with its name.
        movieListAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        BaseWebviewActivity.open(this.mContext, movieListAdapter.getItem(position).getRead_url(), movieListAdapter.getItem(position).getName());
    }


    /**
     * Requests 8 items per call for the current page; the callback fills or appends the adapter.
     */
    private void getMovieListData() {
        StkApi.getTagResourceList(vv_video_url, StkApi.createParamMap(page, 8), new MovieListCallback(this));
    }


}
