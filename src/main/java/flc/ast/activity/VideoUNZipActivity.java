/*
 * Shows the non-zip files kept in the app's private appLocalZipFile folder and lets the user play,
 * compress, rename or delete one. initData scans the folder into mFileBean and hands that list to
 * the list adapter. Tapping a row's vvDownload view records the row in vv_selectIndex and reveals
 * the action menu, and every later action reads that index. Rename and delete go through dialogs
 * whose buttons land in onClickCallback, which changes the file and then calls initData again.
 * Compression starts DispatchTask with code 13 on a new thread, and the static getters give other
 * classes the dialog, handler, list and index.
 */
package flc.ast.activity;

import app.dispatch.DispatchTask;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.click.FinishClickListener;
import app.misc.DialogHandler;

import flc.ast.R;
import flc.ast.adapter.SetVideoAdapter;
import flc.ast.adapter.UNZipVideoAdapter;
import flc.ast.databinding.ActivityVideoUnzipBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import bean.UnzipVideoItem;

public class VideoUNZipActivity extends BaseAc<ActivityVideoUnzipBinding> {

    /**
     * Rebuilt by initData on every refresh; the adapter is given this same list, and
     * vv_selectIndex points at positions in it.
     */
    private List<UnzipVideoItem> mFileBean = new ArrayList<>();

    private UNZipVideoAdapter mUNZipVideoAdapter = new UNZipVideoAdapter();

    private Dialog  mDialogDelete;
    private Dialog mFileNameBuild;
    private EditText etFileNameName;

    /**
     * Position of the row whose vvDownload view was tapped last; it stays 0 until the first such
     * tap, and delete, rename and compress all act on that row.
     */
    private int vv_selectIndex = 0;

    /**
     * Action labels in menu order: onItemClickCallback maps position 0 to compress, 1 to rename
     * and 2 to delete, while 3 only hides the menu, so reordering these strings changes which
     * action runs.
     */
    private List<String> mArraySet = new ArrayList<>();


    private SetVideoAdapter mSetVideoAdapter = new SetVideoAdapter();

    /**
     * Built anew each time compress is chosen, with setCancelable(false); this class neither shows
     * nor dismisses it, but exposes it through getAlertDialog.
     */
    private AlertDialog alertDialog;

    /**
     * DialogHandler in mode 3, handed out through getHandler.
     */
    private Handler handler = new DialogHandler(this, 3);

    @Override
    public int onCreate() {
        return R.layout.activity_video_unzip;
    }

    /**
     * Builds a fresh confirm dialog on each call; both buttons route back to onClickCallback with
     * this activity as listener, where tvConfirm deletes the row at vv_selectIndex.
     */
    private void showDialogDelete() {
        mDialogDelete = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips, null);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mDialogDelete.setContentView(inflate);
        //处理弹窗边距
        Window window = mDialogDelete.getWindow();
        window.setGravity(Gravity.CENTER);//可以省略 默认为居中显示
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog takes 80% of the screen width, so a 1080 px wide screen gives 864 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogDelete.show();

    }
    /**
     * etFileNameName is reassigned to the new dialog's field on each call, so onClickCallback
     * always reads the text from the latest dialog.
     */
    private void showFileNameDialog() {
        mFileNameBuild = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_name, null);
        etFileNameName = inflate.findViewById(R.id.etFileNameName);
        TextView tvCancel = inflate.findViewById(R.id.tvCancel2);
        TextView tvConfirm = inflate.findViewById(R.id.tvConfirm2);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);
        mFileNameBuild.setContentView(inflate);
        //处理弹窗边距
        Window window = mFileNameBuild.getWindow();
        window.setGravity(Gravity.CENTER);//可以省略 默认为居中显示
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mFileNameBuild.show();
    }

    @Override
    public void initView() {
        mArraySet.add("压缩");
        mArraySet.add("重命名");
        mArraySet.add("删除");
        mArraySet.add("取消");
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.vvBack.setOnClickListener(new FinishClickListener(this, 11));
        mDataBinding.vvVideoList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.vvVideoList.setAdapter(mUNZipVideoAdapter);
        // The vvDownload view inside each row reports as a child click, separate from a plain row
        // tap, which plays the file.
        mUNZipVideoAdapter.addChildClickViewIds(R.id.vvDownload);
        mUNZipVideoAdapter.setOnItemChildClickListener(this);
        mUNZipVideoAdapter.setOnItemClickListener(this);


        mDataBinding.vvSetList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.vvSetList.setAdapter(mSetVideoAdapter);
        mSetVideoAdapter.setOnItemClickListener(this);
        mSetVideoAdapter.setList(mArraySet);
    }

    @Override
    public void initData() {
        mFileBean.clear();
        // Lists the folder that VideoZipActivity also scans; names containing ".zip" anywhere are
        // skipped, so a name like a.zip.bak shows on neither screen, since VideoZipActivity keeps
        // only names ending in ".zip".
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appLocalZipFile");
        for (File file : files) {
            if (!file.getName().contains(".zip")) {
                mFileBean.add(new UnzipVideoItem(file.getName(), file.getPath(), FileUtils.getSize(file)));
            }
        }
        // With no files the empty image replaces the list, and the adapter is left holding
        // whatever it had before.
        if (mFileBean.size() == 0) {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.vvVideoList.setVisibility(View.GONE);
        } else {
            mDataBinding.ivEmpty.setVisibility(View.GONE);
            mDataBinding.vvVideoList.setVisibility(View.VISIBLE);
            mUNZipVideoAdapter.setList(mFileBean);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Deletes by the stored index, so the file removed is the one picked when the menu
                // was opened; initData then re-reads the folder so the list and indices match the
                // disk again.
                FileUtils.delete(mFileBean.get(vv_selectIndex).file_path);

                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                mDialogDelete.dismiss();
                initData();
                break;
            case R.id.tvCancel:
                mDialogDelete.dismiss();
                break;

            case R.id.tvConfirm2:
                // Empty input keeps the dialog open and changes nothing.
                if(TextUtils.isEmpty(etFileNameName.getText().toString())){
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Compares the would-be name against every listed name, e.g. input clip becomes
                // clip.mp4; a match keeps the dialog open.
                for (UnzipVideoItem unZipVideoBean : mFileBean) {
                    if(unZipVideoBean.vv_name.equals(etFileNameName.getText().toString() + ".mp4")){
                        Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                UnzipVideoItem unZipVideoBean = mFileBean.get(vv_selectIndex);
                String toPath = etFileNameName.getText().toString() + ".mp4";
                // The second argument is only a file name, so the file stays in the same folder,
                // and ".mp4" is added whatever the old extension was.
                FileUtils.rename(unZipVideoBean.file_path, toPath);
                mFileNameBuild.dismiss();
                Toast.makeText(mContext, "重命名成功", Toast.LENGTH_SHORT).show();
                initData();

                break;
            case R.id.tvCancel2:
                mFileNameBuild.dismiss();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Row clicks, child clicks and menu clicks all arrive here; the vvDownload check comes
        // first so a tap on that view opens the menu instead of starting playback.
        if (view.getId() == R.id.vvDownload) {
            mDataBinding.vvSetContainer.setVisibility(View.VISIBLE);
            vv_selectIndex = position;
        } else if (adapter == mUNZipVideoAdapter) {
            // The path reaches VideoPlayActivity through its static field, set before the activity
            // starts, not through the Intent.
            VideoPlayActivity.vv_video_url = mUNZipVideoAdapter.getItem(position).file_path;
            Intent intent = new Intent(mContext, VideoPlayActivity.class);
            startActivity(intent);
        } else if (mSetVideoAdapter == adapter) {
            switch (position) {
                case 0:
                    alertDialog = new AlertDialog.Builder(mContext)
                            .setMessage("正在操作，请稍等...")
                            .setCancelable(false)
                            .create();
                    //在子线程中压缩选中的文件
                    new Thread(new DispatchTask(this, 13)).start();
                    break;
                case 1:
                    showFileNameDialog();
                    break;
                case 2:
                    showDialogDelete();
                    break;
            }
            // Hidden after any menu choice, including position 3, which has no case of its own.
            mDataBinding.vvSetContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 获取警报对话框。
     *
     * @param videoUNZipActivity VideoUNZipActivity的实例。
     * @return 返回一个AlertDialog对象。
     */
    public static AlertDialog getAlertDialog(VideoUNZipActivity videoUNZipActivity) {
        return videoUNZipActivity.alertDialog;
    }

    /**
     * 获取Handler对象。
     *
     * @param videoUNZipActivity VideoUNZipActivity对象
     * @return 返回Handler对象
     */
    public static Handler getHandler(VideoUNZipActivity videoUNZipActivity) {
        return videoUNZipActivity.handler;
    }

    /**
     * 获取文件Bean对象列表。
     *
     * @param videoUNZipActivity VideoUNZipActivity对象
     * @return 返回文件Bean对象列表
     */
    public static List getFileBean(VideoUNZipActivity videoUNZipActivity) {
        // Returns the field itself, not a copy, so callers see every clear and refill that
        // initData makes.
        return videoUNZipActivity.mFileBean;
    }

    /**
     * 获取视频选择索引。
     *
     * @param videoUNZipActivity VideoUNZipActivity实例
     * @return 返回视频选择索引
     */
    public static int getVvSelectIndex(VideoUNZipActivity videoUNZipActivity) {
        return videoUNZipActivity.vv_selectIndex;
    }
}
