/*
 * A tab screen that hosts a heat-sensitive printing activity and a label printing activity,
 * switched by a radio group. Each switch sets RTApplication.mode to 0 or 1 and stops any open
 * printer connection. The activity registers with the shared ConnStateObservable in onCreate and
 * deregisters in onDestroy. Between those calls, each notification's data is shown as the
 * connection-state text; onResume also refreshes that text from RTApplication.
 */
package com.calnedor.hang.rtprinter.main;

import android.app.TabActivity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TextView;

import com.calnedor.hang.rtprinter.R;
import com.calnedor.hang.rtprinter.observable.ConnStateObservable;
import com.calnedor.hang.rtprinter.utils.ToastUtil;
import com.rtdriver.driver.HsBluetoothPrintDriver;
import com.rtdriver.driver.HsUsbPrintDriver;
import com.rtdriver.driver.HsWifiPrintDriver;
import com.rtdriver.driver.LabelBluetoothPrintDriver;
import com.rtdriver.driver.LabelUsbPrintDriver;
import com.rtdriver.driver.LabelWifiPrintDriver;

import java.util.Observable;
import java.util.Observer;

public class MainPrintSettings extends TabActivity implements Observer{

    /**日志输出标志**/
    private final String TAG = getClass().getSimpleName();

    /**
     * These constants serve as both tab tag and indicator label, and setCurrentTabByTag looks tabs
     * up by the same strings, so renaming one keeps them consistent.
     */
    public static final String TAB_HS = "HEAT_SENSITIVE";
    public static final String TAB_LABLE = "LABLE";
    
    private RadioGroup mRadGroup;
    private TabHost mTabHost;
    
    /**
     * Written from two sources: the observer callback and onResume.
     */
    private TextView tvConnectState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_rt_printer);
        ConnStateObservable.getInstance().addObserver(this);
        RTApplication.addActivity(this);
        // Must run before initView, which attaches the change listener to mRadGroup.
        findViewById();
        initView();
    }
    /**
     * 控件实例化
     */
    private void findViewById() {
        mRadGroup = (RadioGroup)findViewById(R.id.main_radio_btn_group);
    }
    /**
     * 初始化
     */
    @SuppressWarnings("deprecation")
    private void initView() {
        tvConnectState = (TextView) findViewById(R.id.connect_state);
        
        mTabHost = getTabHost();

        Intent HSIntent = new Intent(this, HeatSensitiveActivity.class);
        Intent LableIntent = new Intent(this, LabelActivity.class);
        mTabHost.addTab(mTabHost.newTabSpec(TAB_HS).setIndicator(TAB_HS)
                .setContent(HSIntent));
        mTabHost.addTab(mTabHost.newTabSpec(TAB_LABLE).setIndicator(TAB_LABLE)
                .setContent(LableIntent));
        
        mRadGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A checkedId matching neither button changes neither the tab nor the mode, yet
                // the disconnect check below still runs.
                if(checkedId == R.id.main_tab_hs)
                {
                    mTabHost.setCurrentTabByTag(TAB_HS);
                    // Mode 0 is the heat-sensitive tab; the label branch sets 1.
                    RTApplication.mode = 0;
                }else if(checkedId == R.id.main_tab_lab)
                {
                    mTabHost.setCurrentTabByTag(TAB_LABLE);
                    RTApplication.mode = 1;
                }
                // Any state other than STATE_NOT_CONNECTED makes a mode switch stop the connection, so the printer
                // is never left attached under the other mode.
                if(RTApplication.getConnState() != RTApplication.STATE_NOT_CONNECTED){
                    disconnect();
                    ToastUtil.show(MainPrintSettings.this, R.string.tip_disconnected);
                }
            }
        });                
        
    }
    
    /**断开操作**/
    private void disconnect(){
        // Both the heat-sensitive and the label driver of the current transport are stopped, so it
        // does not matter which mode was active. Any state other than a connected one stops nothing.
        switch (RTApplication.getConnState()) {
        case RTApplication.STATE_BLUETOOTH:
            HsBluetoothPrintDriver.getInstance().stop();
            LabelBluetoothPrintDriver.getInstance().stop();
            LabelBluetoothPrintDriver.getInstance().stop();
            break;
        case RTApplication.STATE_USB:
            HsUsbPrintDriver.getInstance().stop();
            LabelUsbPrintDriver.getInstance().stop();
            break;
        case RTApplication.STATE_WIFI:
            HsWifiPrintDriver.getInstance().stop();
            LabelWifiPrintDriver.getInstance().stop();
            break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the text each time the screen returns to the foreground, in addition to the
        // observer pushes.
        tvConnectState.setText(RTApplication.getConnStateString());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregistering keeps the singleton observable from holding and updating this destroyed
        // activity.
        ConnStateObservable.getInstance().deleteObserver(this);
        RTApplication.removeActivity(this);
    }
    @Override
    public void update(Observable observable, final Object data) {
        // Observable calls update on whichever thread notified, so the view change is posted to
        // the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The observable's data must be a CharSequence; any other type fails this cast
                // when the runnable runs.
                tvConnectState.setText((CharSequence)data);
            }
        });
        
    }
}
