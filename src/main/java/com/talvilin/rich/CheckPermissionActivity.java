/*
 * Checks whether READ_PHONE_STATE is granted for the Activity handed to init, then either asks the
 * system for it or goes straight on to getIMEIDone. init has to run first because initPermission
 * reads the stored activity. Each check rebuilds the list of missing permissions from scratch and
 * sets the static flag that isCheckInit reports. The result callback only forwards to the
 * superclass. The dialog is built once, logs event "30" each time it is shown, and both of its
 * buttons close it through cancelPermissionDialog.
 */
package com.talvilin.rich;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class CheckPermissionActivity extends MainActivity implements ActivityCompat.OnRequestPermissionsResultCallback
{
    //配置读取权限
    public String[] permissions = new String[]{Manifest.permission.READ_PHONE_STATE};
    /**
     * 存储拒绝的权限
     */
    public List<String> mPermissionList = new ArrayList<>();


    /**
     * Stays null until init runs; initPermission passes it to both the permission check and the
     * request.
     */
    private Activity activity;
    AlertDialog mPermissionDialog;

    //权限申请的请求码
    public final int mRequestCode = 100;

    public static boolean isInit = false;

    public void init(Activity activity)
    {
        this.activity = activity;

        //权限判断
        initPermission();
    }

    public CheckPermissionActivity()
    {

    }

    //权限判断和申请
    public void initPermission()
    {
        //清空没有通过的权限
        mPermissionList.clear();
        //逐个判断你要的权限是否已经通过
        for (int i = 0; i < permissions.length; i++)
        {
            // Only permissions not yet granted are collected, so with READ_PHONE_STATE already
            // allowed the list stays empty and no request is made.
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != PackageManager.PERMISSION_GRANTED)
            {
                //添加还未授予的权限
                mPermissionList.add(permissions[i]);
            }
        }

        // Set before any answer comes back, so it means the check has run, not that the permission
        // was granted.
        isInit = true;

        //申请权限
        if (mPermissionList.size() > 0)
        {//有权限没有通过，需要申请
            // The whole permissions array is requested under code 100, not only the entries in
            // mPermissionList.
            ActivityCompat.requestPermissions(activity, permissions, mRequestCode);
        } else
        {
            getIMEIDone();
        }
    }

    public static boolean isCheckInit()
    {
        return isInit;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 提示已经拒绝的权限
     */
    public void showPermissionDialog()
    {
        // The dialog is built on the first call and reused afterwards, so later calls show the
        // same message and buttons.
        if (mPermissionDialog == null)
        {
            // Built on MainActivity.getActivity(), not on the activity passed to init.
            AlertDialog.Builder builder = new AlertDialog.Builder(MainActivity.getActivity());
            builder.setMessage("Permissions have been disabled, please manually grant");
            builder.setPositiveButton("set", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    cancelPermissionDialog();
                    Uri packageUri = Uri.fromParts("package", MainActivity.getActivity().getPackageName(), null);
                    MainActivity.getActivity().startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri));
                }
            });

            builder.setNegativeButton("no", new DialogInterface.OnClickListener()
            {
                @Override
                public void onClick(DialogInterface dialog, int which)
                {
                    cancelPermissionDialog();
                }
            });
            mPermissionDialog = builder.create();
        }

        MainActivity.getActivity().statLog("30");

        mPermissionDialog.show();
    }

    //关闭对话框
    private void cancelPermissionDialog()
    {
        // Both buttons end here, so either choice logs the same event and closes the dialog; "set"
        // then opens the app's settings.
        MainActivity.getActivity().statLog("4");

        mPermissionDialog.cancel();
    }
}
