/*
 * Shows the .zip archives in the app's private appLocalZipFile folder and lets the user extract,
 * rename or delete one, open the extracted-files screen or request storage write permission.
 * initData scans the folder into mFileBean. Tapping a row's vvDownload view stores its position in
 * vv_selectIndex and shows the action menu, and the chosen action then works on that row. Rename
 * and delete go through dialogs whose buttons come back to onClickCallback, which changes the file
 * and re-runs initData. Extraction runs DispatchTask with code 15 on a new thread, and the static
 * vv_isRefresh flag makes onResume reload the list once.
 */
package flc.ast.activity;

import app.dispatch.DispatchTask;

import android.Manifest;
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
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import app.click.FinishClickListener;

import app.misc.DialogHandler;
import app.misc.VideoPermissionCallback;

import flc.ast.R;
import flc.ast.adapter.SetVideoAdapter;
import flc.ast.adapter.ZipVideoAdapter;
import flc.ast.databinding.ActivityVideoZipBinding;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.event.EventStatProxy;

import bean.UnzipVideoItem;

public class VideoZipActivity extends BaseAc<ActivityVideoZipBinding> {

    /**
     * Refilled by initData and indexed by vv_selectIndex; the adapter shows this same list.
     */
    private List<UnzipVideoItem> mFileBean = new ArrayList<>();

    private ZipVideoAdapter mZipVideoAdapter = new ZipVideoAdapter();

    private Dialog  mDialogDelete;
    private Dialog mFileNameBuild;
    private EditText etFileNameName;
    /**
     * Set on each vvDownload tap and 0 until then; delete, rename and extract all act on the row
     * it names.
     */
    private int vv_selectIndex = 0;
    /**
     * Static, so any class can set it; onResume reads and clears it, which reloads the list at
     * most once per set.
     */
    public static boolean vv_isRefresh;


    /**
     * Menu labels by position: 0 extract, 1 rename, 2 delete, 3 cancel; onItemClickCallback
     * switches on these positions, so their order decides which action runs.
     */
    private List<String> mArraySet = new ArrayList<>();
    private SetVideoAdapter mSetVideoAdapter = new SetVideoAdapter();

    /**
     * Created when extract is chosen and exposed through getAlertDialog; this class does not show
     * it.
     */
    private AlertDialog alertDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_video_zip;
    }

    /**
     * Requests the permission through PermissionUtils. The type value is passed through to
     * VideoPermissionCallback.
     */
    private void getPermission(int type) {
        String[] strings = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        PermissionUtils permissionRequest = PermissionUtils.permission(strings);
        permissionRequest.callback(new VideoPermissionCallback(this, type));
        permissionRequest.request();
    }

    /**
     * Mode 4 of DialogHandler for this screen. The background task gets it through getHandler.
     */
    private Handler handler = new DialogHandler(this, 4);

    /**
     * Builds a fresh confirm dialog on each call; tvConfirm in onClickCallback deletes the
     * mFileBean entry at vv_selectIndex.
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
        // The dialog takes 80% of the screen width, e.g. a 720 px screen gives 576 px.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        mDialogDelete.show();

    }
    private void showFileNameDialog() {
        mFileNameBuild = new Dialog(mContext, R.style.BaseDialog);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_file_name, null);
        // Reassigned with each new dialog so that tvConfirm2 reads the current input.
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
        mArraySet.add("解压");
        mArraySet.add("重命名");
        mArraySet.add("删除");
        mArraySet.add("取消");
        EventStatProxy.getInstance().statEvent1(this,mDataBinding.event1Container);
        mDataBinding.vvBack.setOnClickListener(new FinishClickListener(this, 12));
        mDataBinding.vvUnzip.setOnClickListener(this);
        mDataBinding.vvPermission.setOnClickListener(this);


        mDataBinding.vvZipList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.vvZipList.setAdapter(mZipVideoAdapter);
        // Only vvDownload child clicks are registered for the zip list; unlike the extracted-files
        // screen, there is no row-tap listener, so tapping a row does not open anything.
        mZipVideoAdapter.addChildClickViewIds(R.id.vvDownload);
        mZipVideoAdapter.setOnItemChildClickListener(this);

        mDataBinding.vvSetList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.vvSetList.setAdapter(mSetVideoAdapter);
        mSetVideoAdapter.setOnItemClickListener(this);
        mSetVideoAdapter.setList(mArraySet);
    }

    @Override
    public void initData() {
        mFileBean.clear();
        // Only names ending in ".zip" are kept, and endsWith is case-sensitive, so movie.zip is
        // listed but movie.ZIP is not.
        List<File> files = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/appLocalZipFile");
        for (File file : files) {
            if (file.getName().endsWith(".zip")) {
                mFileBean.add(new UnzipVideoItem(file.getName(), file.getPath(), FileUtils.getSize(file)));
            }
        }
        // With no archives the empty image is shown, the list is hidden and the adapter keeps its
        // old items.
        if (mFileBean.size() == 0) {
            mDataBinding.ivEmpty.setVisibility(View.VISIBLE);
            mDataBinding.vvZipList.setVisibility(View.GONE);
        } else {
            mDataBinding.ivEmpty.setVisibility(View.GONE);
            mDataBinding.vvZipList.setVisibility(View.VISIBLE);
            mZipVideoAdapter.setList(mFileBean);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                // Deletes the file picked when the menu was opened; initData afterwards re-reads
                // the folder so the list and indices match the disk.
                FileUtils.delete(mFileBean.get(vv_selectIndex).file_path);
                Toast.makeText(mContext, "删除成功", Toast.LENGTH_SHORT).show();
                mDialogDelete.dismiss();
                initData();
                break;
            case R.id.tvCancel:
                mDialogDelete.dismiss();
                break;
            case R.id.vvUnzip:
                // Opens the screen that lists the non-archive files from the same folder.
                startActivity(new Intent(this, VideoUNZipActivity.class));
                break;
            case R.id.vvPermission:
                getPermission(4);
                break;
            case R.id.tvConfirm2:
                // Empty input keeps the dialog open and changes nothing.
                if(TextUtils.isEmpty(etFileNameName.getText().toString())){
                    Toast.makeText(mContext, "请先输入文件名称", Toast.LENGTH_SHORT).show();
                    return;
                }
                for (UnzipVideoItem unZipVideoBean : mFileBean) {
                    // The typed name gets ".zip" before the comparison, e.g. backup becomes
                    // backup.zip; a match with any listed name keeps the dialog open.
                    if(unZipVideoBean.vv_name.equals(etFileNameName.getText().toString() + ".zip")){
                        Toast.makeText(mContext, "已经有该文件了，请换一个名称", Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                UnzipVideoItem unZipVideoBean = mFileBean.get(vv_selectIndex);
                String toPath = etFileNameName.getText().toString() + ".zip";
                // The second argument is only a new file name, so the archive stays in its folder;
                // on a false result the dialog stays open and the list is not reloaded.
                if (!FileUtils.rename(unZipVideoBean.file_path, toPath)) {
                    Toast.makeText(mContext, "重命名失败", Toast.LENGTH_SHORT).show();
                    return;
                }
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
        // Child clicks and menu clicks both arrive here; the vvDownload id test comes first, and
        // anything else is ignored unless it comes from the menu adapter.
        if (view.getId() == R.id.vvDownload) {
            mDataBinding.vvSetContainer.setVisibility(View.VISIBLE);
            vv_selectIndex = position;
        } else if (mSetVideoAdapter == adapter) {
            switch (position) {
                case 0:
                    // The dialog is assigned before the thread is started, so getAlertDialog
                    // already returns this new dialog by the time DispatchTask runs.
                    alertDialog = new AlertDialog.Builder(mContext)
                            .setMessage("正在操作，请稍等...")
                            .setCancelable(false)
                            .create();
                    //在子线程中解压选中的文件
                    new Thread(new DispatchTask(this, 15)).start();
                    break;
                case 1:
                    showFileNameDialog();
                    break;
                case 2:
                    showDialogDelete();
                    break;
            }
            // Hidden after every menu choice, including position 3, which has no case of its own.
            mDataBinding.vvSetContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before the reload, so a later resume skips the folder scan unless
        // the flag is set again.
        if (vv_isRefresh) {
            vv_isRefresh = false;
            initData();
        }
    }

    /**
     * 获取警报对话框。
     *
     * @param videoZipActivity VideoZipActivity的实例对象
     * @return 返回警报对话框的实例
     */
    public static AlertDialog getAlertDialog(VideoZipActivity videoZipActivity) {
        return videoZipActivity.alertDialog;
    }

    /**
     * 获取Handler对象。
     *
     * @param videoZipActivity VideoZipActivity实例对象
     * @return 返回Handler对象
     */
    public static Handler getHandler(VideoZipActivity videoZipActivity) {
        return videoZipActivity.handler;
    }

    /**
     * 获取文件Bean对象列表。
     *
     * @param videoZipActivity VideoZipActivity 实例对象
     * @return 文件Bean对象列表
     */
    public static List getFileBean(VideoZipActivity videoZipActivity) {
        // Returns the field itself, not a copy, so callers see the clears and refills that
        // initData makes.
        return videoZipActivity.mFileBean;
    }

    /**
     * 获取视频选择索引。
     *
     * @param videoZipActivity VideoZipActivity类的实例对象
     * @return 返回视频选择的索引
     */
    public static int getVvSelectIndex(VideoZipActivity videoZipActivity) {
        return videoZipActivity.vv_selectIndex;
    }
}
