/*
 * Turns a list of image paths into a photo movie with chosen background music, transition and
 * filter, previews it and exports it as a video. initView wires the buttons and hands the paths to
 * a PhotoMoviePresenter, which reports photo preparation back through the PhotoMovieView methods.
 * initData builds the three option lists and applies the music and transition preselected in the
 * static selMusic and selTran. Item clicks keep one selected entry per list through the remembered
 * old positions and pass the choice to the presenter or its renderer. Saving runs the presenter's
 * export with progress dialogs and copies the result to public storage.
 */
package flc.ast.activity;

import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.photomovie.PhotoMovieFactory;
import com.valtaza.photomovie.render.GLMovieRenderer;
import com.valtaza.photomovie.render.GLTextureView;
import com.valtaza.pmu.PhotoMoviePresenter;
import com.valtaza.pmu.PhotoMovieView;
import com.valtaza.pmu.bean.FilterItem;
import com.valtaza.pmu.bean.FilterType;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import adapter.FilterAdapter;
import adapter.MusicAdapter;
import adapter.TranAdapter;

import bean.MusicItem;
import bean.TranItem;

import databinding.MusicAlbumBinding;

import norbelia.xjdog.video.R;

import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

public class MusicAlbumActivity extends BaseAc<MusicAlbumBinding> implements PhotoMovieView {

    /**
     * Created once in initView and set to null in onDestroy; setMusic copies it into a local
     * before its background step, and the filter branch of onItemClickCallback reads its renderer
     * field directly.
     */
    private PhotoMoviePresenter mMoviePresenter;
    private MusicAdapter musicAdapter;
    private TranAdapter tranAdapter;
    private FilterAdapter filterAdapter;
    /**
     * Index of the filter item currently marked selected; it starts at 0 because initData
     * preselects item 0, and onItemClickCallback clears the item at this index before marking the
     * new one, so the two must stay in step.
     */
    private int filterOldPosition = 0;
    /**
     * Index of the selected transition; initData sets it from selTran so that the first click
     * clears the preselected entry.
     */
    private int tranOldPosition = 0;
    /**
     * Index of the selected music item; it stays 0 when selMusic is 99, so the first music click
     * clears item 0, which was never marked, and then marks the tapped one.
     */
    private int musicOldPosition = 0;
    /**
     * Shared by all instances and only read in this class: it must be 99 or a valid index into the
     * eight-entry music list built in initData, otherwise the lookups there fail.
     */
    public static int selMusic;
    /**
     * Read as an index into the four-entry transition list; unlike selMusic it has no value
     * meaning none, so a transition is always preselected and the value must be 0 to 3.
     */
    public static int selTran;

    @Override
    public int onCreate() {
        return R.layout.activity_music_album;  // 返回布局ID，代表Activity 的布局资源
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.statView);  // 统计事件
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {  // 设置ImageView 的点击监听器
            @Override
            public void onClick(View v) {  // 实现onClick 方法
                finish();  // 关闭当前Activity
            }
        });
        mDataBinding.ivMusicSave.setOnClickListener(this);  // 设置保存按钮点击监听器
        mDataBinding.tvMusic.setOnClickListener(this);  // 设置“音乐”格式点击监听器
        mDataBinding.tvTran.setOnClickListener(this);  // 设置“转场”格式点击监听器
        mDataBinding.tvFilter.setOnClickListener(this);  // 设置“滤镜”格式点击监听器
        // The presenter is created only when absent, while attachView runs on every call, so a
        // repeated initView reuses the same presenter.
        if (mMoviePresenter == null) {  // 如果mMoviePresenter 尚未初始化
            mMoviePresenter = new PhotoMoviePresenter(mContext, this);  // 初始化mMoviePresenter，传入当前上下文和监听器（this 代表当前Activity）
        }
        mMoviePresenter.attachView(MusicAlbumActivity.this);  // 调用mMoviePresenter 的attachView 方法，传入当前Activity 实例
        // The photo paths arrive as a Serializable extra under ImgPathList; the cast is unchecked,
        // so a list holding other element types fails only when an element is used as a String.
        List<String> imgPathList = (List<String>) getIntent().getSerializableExtra("ImgPathList");  // 从Intent 中获取名为"ImgPathList"的字符串列表
        mMoviePresenter.setPhotos(imgPathList);  // 调用mMoviePresenter 的setPhotos 方法，传入获取到的图片路径列表

    }

    @Override
    public void initData() {
        // List order fixes the indexes: selMusic 0 means music1 and 7 means music8, and each item
        // starts unselected.
        List<MusicItem> musics = new ArrayList<>();  // 初始化一个空的MusicItem 列表
        musics.add(new MusicItem(R.raw.music1, R.drawable.iv_music_bg1, getString(R.string.music_name1), false));  // 添加第一首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music2, R.drawable.iv_music_bg2, getString(R.string.music_name2), false));  // 添加第二首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music3, R.drawable.iv_music_bg3, getString(R.string.music_name3), false));  // 添加第三首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music4, R.drawable.iv_music_bg4, getString(R.string.music_name4), false));  // 添加第四首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music5, R.drawable.iv_music_bg5, getString(R.string.music_name5), false));  // 添加第五首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music6, R.drawable.iv_music_bg6, getString(R.string.music_name6), false));  // 添加第六首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music7, R.drawable.iv_music_bg7, getString(R.string.music_name7), false));  // 添加第七首音乐信息到列表中
        musics.add(new MusicItem(R.raw.music8, R.drawable.iv_music_bg8, getString(R.string.music_name8), false));  // 添加第八首音乐信息到列表中
        mDataBinding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));  // 设置音乐列表的布局管理器为线性布局管理器，水平方向
        musicAdapter = new MusicAdapter();  // 初始化音乐适配器
        mDataBinding.rvMusic.setAdapter(musicAdapter);  // 设置音乐列表的适配器
        musicAdapter.setOnItemClickListener(this);  // 设置音乐适配器的点击监听器为当前Activity
        musicAdapter.setList(musics);  // 设置音乐适配器的数据为上面创建的音乐信息列表
        // For selMusic 2, item 2 is marked, musicOldPosition becomes 2, and setMusic loads music3
        // in the background with the loading dialog shown until it finishes.
        if (selMusic != 99) {  // 如果选中的音乐不是99（未选择）
            musicOldPosition = selMusic;  // 记录旧位置为新选择的音乐位置
            MusicItem musicItem = musicAdapter.getItem(selMusic);  // 获取选中的音乐信息对象
            musicItem.selected = true;  // 设置选中状态为true
            musicAdapter.notifyDataSetChanged();  // 刷新音乐适配器的数据
            setMusic(musics.get(selMusic).raw);  // 设置选中的音乐
        }
        // Order gives the selTran indexes: 0 vertical, 1 horizontal, 2 thaw, 3 gradient.
        List<TranItem> trans = new ArrayList<>();  // 初始化一个空的TranItem 列表
        trans.add(new TranItem(R.drawable.iv_sx_on, R.drawable.iv_sx_off, getString(R.string.tran_sx), PhotoMovieFactory.PhotoMovieType.VERTICAL_TRANS, false));  // 添加第一个转场效果信息到列表中
        trans.add(new TranItem(R.drawable.iv_zy_on, R.drawable.iv_zy_off, getString(R.string.tran_zy), PhotoMovieFactory.PhotoMovieType.HORIZONTAL_TRANS, false));  // 添加第二个转场效果信息到列表中
        trans.add(new TranItem(R.drawable.iv_jb_on, R.drawable.iv_jb_off, getString(R.string.tran_jb), PhotoMovieFactory.PhotoMovieType.THAW, false));  // 添加第三个转场效果信息到列表中
        trans.add(new TranItem(R.drawable.iv_dj_on, R.drawable.iv_dj_off, getString(R.string.tran_dj), PhotoMovieFactory.PhotoMovieType.GRADIENT, false));  // 添加第四个转场效果信息到列表中
        mDataBinding.rvTran.setLayoutManager(new GridLayoutManager(mContext, 4));  // 设置转场效果列表的布局管理器为网格布局管理器，显示4列
        tranAdapter = new TranAdapter();  // 初始化转场效果适配器
        mDataBinding.rvTran.setAdapter(tranAdapter);  // 设置转场效果列表的适配器
        tranAdapter.setOnItemClickListener(this);  // 设置转场效果适配器的点击监听器为当前Activity
        tranAdapter.setList(trans);  // 设置转场效果适配器的数据为上面创建的转场效果信息列表
        // The chained assignment stores selTran both in the local used for the lookup and in the
        // field that onItemClickCallback later clears.
        int oldPosition = tranOldPosition = selTran;  // 记录旧位置为新选择的转场效果位置
        TranItem tranItem = tranAdapter.getItem(oldPosition);  // 获取选中的转场效果信息对象
        tranItem.selected = true;  // 设置选中状态为true
        tranAdapter.notifyDataSetChanged();  // 刷新转场效果适配器的数据
        // The preselected transition is passed to the presenter here, so it holds the chosen type
        // before any click.
        mMoviePresenter.setMovieType(trans.get(selTran).type);  // 设置选中的转场效果
        // Only item 0, type NONE, is marked selected, and no filter is sent to the renderer here.
        List<FilterItem> filterItems = new ArrayList<>();  // 初始化一个空的FilterItem 列表
        filterItems.add(new FilterItem(R.drawable.filter_1, "无", FilterType.NONE));  // 添加第一个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_2, "黑白", FilterType.GRAY));  // 添加第二个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_3, "下雪", FilterType.SNOW));  // 添加第三个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_4, "水彩", FilterType.KUWAHARA));  // 添加第四个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_5, "复古", FilterType.LUT1));  // 添加第五个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_6, "油墨", FilterType.LUT2));  // 添加第六个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_7, "石雕", FilterType.CAMEO));  // 添加第七个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_8, "浓烈", FilterType.LUT3));  // 添加第八个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_9, "淡雅", FilterType.LUT5));  // 添加第九个滤镜效果信息到列表中
        filterItems.add(new FilterItem(R.drawable.filter_10, "减色", FilterType.LUT4));  // 添加第十个滤镜效果信息到列表中
        mDataBinding.rvFilter.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));  // 设置滤镜效果列表的布局管理器为线性布局管理器，水平方向
        filterAdapter = new FilterAdapter();  // 初始化滤镜效果适配器
        mDataBinding.rvFilter.setAdapter(filterAdapter);  // 设置滤镜效果列表的适配器
        filterAdapter.setOnItemClickListener(this);  // 设置滤镜效果适配器的点击监听器为当前Activity
        filterAdapter.setList(filterItems);  // 设置滤镜效果适配器的数据为上面创建的滤镜效果信息列表
        filterAdapter.getItem(0).setSelected(true);  // 设置第一个滤镜效果为选中状态
        filterAdapter.notifyDataSetChanged();  // 刷新滤镜效果适配器的数据
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        mMoviePresenter = null;  // 清空mMoviePresenter 引用，释放内存
    }

    @Override
    public void onClickCallback(View view) {
        // The save button and the three tab labels all arrive here because initView registered
        // this activity as their listener.
        switch (view.getId()) {  // 根据视图的ID 执行不同的逻辑
            case R.id.ivMusicSave:  // 如果是保存按钮被点击
                // The button stays disabled until the presenter reports completion in onFinished(), which
                // prevents overlapping exports from repeated taps.
                mDataBinding.ivMusicSave.setEnabled(false);  // 禁用保存按钮
                saveMusicAlbum();  // 保存音乐相册
                break;
            case R.id.tvMusic:  // 如果是音乐按钮被点击
                // clearView resets all three tabs and hides all three lists first, so after each
                // tab case exactly one tab is highlighted and one list is visible.
                clearView();  // 清空视图
                mDataBinding.tvMusic.setBackgroundResource(R.drawable.iv_format_bg1);  // 设置音乐按钮的背景
                mDataBinding.tvMusic.setTextColor(Color.parseColor("#1B1B1B"));  // 设置音乐按钮的文本颜色
                mDataBinding.rvMusic.setVisibility(View.VISIBLE);  // 显示音乐列表
                break;
            case R.id.tvTran:  // 如果是转场按钮被点击
                clearView();  // 清空视图
                mDataBinding.tvTran.setBackgroundResource(R.drawable.iv_format_bg1);  // 设置转场按钮的背景
                mDataBinding.tvTran.setTextColor(Color.parseColor("#1B1B1B"));  // 设置转场按钮的文本颜色
                mDataBinding.rvTran.setVisibility(View.VISIBLE);  // 显示转场列表
                break;
            case R.id.tvFilter:  // 如果是滤镜按钮被点击
                clearView();  // 清空视图
                mDataBinding.tvFilter.setBackgroundResource(R.drawable.iv_format_bg1);  // 设置滤镜按钮的背景
                mDataBinding.tvFilter.setTextColor(Color.parseColor("#1B1B1B"));  // 设置滤镜按钮的文本颜色
                mDataBinding.rvFilter.setVisibility(View.VISIBLE);  // 显示滤镜列表
                break;
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int pos) {
        // The adapter is told apart by identity against the three fields set in initData.
        if (adapter == musicAdapter) {  // 如果是音乐列表的点击事件
            // The old item is cleared before the new one is set, so tapping the already selected
            // item leaves it selected; for music that tap still reloads the same track through
            // setMusic.
            musicAdapter.getItem(musicOldPosition).selected = false;  // 取消上一个选中的音乐项的选中状态
            musicOldPosition = pos;  // 记录当前选中的音乐项的位置
            musicAdapter.getItem(pos).selected = true;  // 设置当前选中的音乐项的选中状态
            musicAdapter.notifyDataSetChanged();  // 刷新音乐列表
            setMusic(musicAdapter.getItem(pos).raw);  // 设置选中的音乐

        } else if (adapter == tranAdapter) {  // 如果是转场列表的点击事件
            tranAdapter.getItem(tranOldPosition).selected = false;  // 取消上一个选中的转场项的选中状态
            tranOldPosition = pos;  // 记录当前选中的转场项的位置
            tranAdapter.getItem(pos).selected = true;  // 设置当前选中的转场项的选中状态
            tranAdapter.notifyDataSetChanged();  // 刷新转场列表
            // Unlike music, a transition change is passed to the presenter at once, with no
            // background step or dialog.
            mMoviePresenter.setMovieType(tranAdapter.getItem(pos).type);  // 设置选中的转场效果

        } else if (adapter == filterAdapter) {  // 如果是滤镜列表的点击事件
            filterAdapter.getItem(filterOldPosition).setSelected(false);  // 取消上一个选中的滤镜项的选中状态
            filterOldPosition = pos;  // 记录当前选中的滤镜项的位置
            filterAdapter.getItem(pos).setSelected(true);  // 设置当前选中的滤镜项的选中状态
            filterAdapter.notifyDataSetChanged();  // 刷新滤镜列表
            FilterItem filterItem = filterAdapter.getItem(pos);
            // If the presenter has no renderer yet, the list still shows the new selection but no
            // filter is applied.
            GLMovieRenderer movieRenderer = mMoviePresenter.renderer;
            if (filterItem != null && movieRenderer != null) {
                movieRenderer.setMovieFilter(filterItem.initFilter());  // 更新滤镜效果
            }

        }
    }


    /**
     * Puts every tab into its inactive look: #50FFFFFF is white with alpha 0x50, 80 of 255, about
     * 31 percent opaque, against the #1B1B1B text the active tab gets.
     */
    private void clearView() {  // 定义一个名为 clearView 的私有方法，用于清除视图状态
        mDataBinding.tvMusic.setTextColor(Color.parseColor("#50FFFFFF"));  // 将音乐标签的文本颜色设为半透明的白色
        mDataBinding.tvTran.setTextColor(Color.parseColor("#50FFFFFF"));  // 将转场标签的文本颜色设为半透明的白色
        mDataBinding.tvFilter.setTextColor(Color.parseColor("#50FFFFFF"));  // 将滤镜标签的文本颜色设为半透明的白色
        mDataBinding.tvMusic.setBackgroundResource(R.drawable.iv_format_bg2);  // 将音乐标签的背景设为指定资源
        mDataBinding.tvTran.setBackgroundResource(R.drawable.iv_format_bg2);  // 将转场标签的背景设为指定资源
        mDataBinding.tvFilter.setBackgroundResource(R.drawable.iv_format_bg2);  // 将滤镜标签的背景设为指定资源
        mDataBinding.rvMusic.setVisibility(View.GONE);  // 将音乐列表视图设为不可见
        mDataBinding.rvTran.setVisibility(View.GONE);  // 将转场列表视图设为不可见
        mDataBinding.rvFilter.setVisibility(View.GONE);  // 将滤镜列表视图设为不可见
    }

    /**
     * The listener below is the only place the save button is re-enabled, and that happens on both
     * outcomes.
     */
    private void saveMusicAlbum() {  // 定义一个名为 saveMusicAlbum 的私有方法，用于保存音乐相册
        mMoviePresenter.saveMovie(new PhotoMoviePresenter.SaveListener() {  // 调用 mMoviePresenter 的 saveMovie 方法，传入一个实现了 SaveListener 接口的匿名内部类
            @Override
            public void onStart() {  // 实现 onStart 方法，在开始保存时调用
                showDialog(getString(R.string.music_tip1));  // 显示对话框，提示正在保存音乐
            }

            @Override
            public void onProgress(int percent) {  // 在保存过程中更新进度
                // Each progress callback replaces the dialog text; with percent 42 it reads
                // music_tip2, then 42, then unit_percent.
                showDialog(getString(R.string.music_tip2) + percent + getString(R.string.unit_percent));  // 更新对话框消息，显示当前进度百分比
            }

            @Override
            public void onFinished(boolean success, String path) {  // 在保存完成后调用
                dismissDialog();  // 关闭对话框
                mDataBinding.ivMusicSave.setEnabled(true);  // 将保存按钮设为可用状态
                if (success) {  // 如果保存成功
                    // On success the file at path is copied to public storage; a null copy path
                    // shows save_def, the same message as a failed export.
                    String copyPath = FileP2pUtil.copyPrivateVideoToPublic(mContext, path);  // 将私有目录中的视频文件拷贝到公共目录
                    ToastUtils.showShort(copyPath != null ? R.string.save_my_album : R.string.save_def);  // 显示保存结果的提示
                } else {  // 如果保存失败
                    // On failure the presenter is told to play again before the failure message
                    // shows.
                    mMoviePresenter.play();  // 调用 mMoviePresenter 的 play 方法
                    ToastUtils.showShort(R.string.save_def);  // 显示保存失败的提示
                }
            }
        });
    }


    /**
     * Supplies the GL texture view from the binding to the presenter, which was given this
     * activity as its view in initView.
     */
    @Override  // 表示重写父类的方法
    public GLTextureView getGLTextureView() {  // 定义一个名为 getGLTextureView 的公共方法，用于获取 OpenGL 纹理视图
        return mDataBinding.glTextureView;  // 返回数据绑定中的 OpenGL 纹理视图
    }

    /**
     * The dialog text is the same for every call; the progress value is not used.
     */
    @Override  // 表示重写父类的方法
    public void onPreparingPhoto(float progress) {  // 定义一个名为 onPreparingPhoto 的公共方法，用于准备照片时调用，传入加载进度
        showDialog(getString(R.string.load_img_ing));  // 显示对话框，提示正在加载图片
    }

    /**
     * The loading dialog closes whatever currentPos and total are, and onPreparedError closes it
     * the same way.
     */
    @Override  // 表示重写父类的方法
    public void onPreparedPhoto(int currentPos, int total) {  // 定义一个名为 onPreparedPhoto 的公共方法，用于准备照片完成时调用
        dismissDialog();  // 关闭对话框
    }

    @Override  // 表示重写父类的方法
    public void onPreparedError() {  // 定义一个名为 onPreparedError 的公共方法，用于准备出错时调用
        dismissDialog();  // 关闭对话框
    }

    public void setMusic(int resId) {  // 定义一个设置音乐的方法，音乐资源ID作为参数
        Uri musicUri = Uri.parse("android.resource://" + getPackageName() + "/" + resId);  // 构建音乐资源的URI
        if (musicUri == null) return;  // 如果音乐URI为空，则直接返回
        showDialog(getString(R.string.load_music_ing));  // 显示音乐加载中的提示对话框
        // The background step keeps the presenter it started with, as onDestroy drops the field;
        // the load is disposed at destroy, so accept runs only while the screen is there.
        final PhotoMoviePresenter presenter = mMoviePresenter;
        RxUtil.create(this, new RxUtil.Callback<Boolean>() {  // 使用RxJava处理音乐加载操作
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {  // 在后台线程中执行音乐加载操作
                // The URI is stored on the presenter even when it has no player yet; only an
                // existing player is given the new music.
                presenter.musicUri = musicUri;  // 设置音乐URI
                if (presenter.player != null) {  // 如果音乐播放器不为空
                    presenter.player.setMusic(presenter.context, musicUri);  // 设置音乐
                }
                emitter.onNext(true);  // 发送音乐加载完成事件
            }

            @Override
            public void accept(Boolean aBoolean) {  // 音乐加载完成后的回调
                // Runs after the background emission: setMovieType is called again with the
                // presenter's stored type, and the loading dialog closes after that call.
                mMoviePresenter.setMovieType(mMoviePresenter.movieType);  // 以当前保存的类型重新调用 setMovieType 方法
                dismissDialog();  // 关闭提示对话框
            }
        });
    }
}
