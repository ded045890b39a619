/*
 * Base fragment that supplies payment launching for order screens; its layout id is 0 and its init
 * hooks are empty, so subclasses provide the page. payZhiFuBaoV2 runs the Alipay PayTask on a new
 * thread and posts the result map to mHandler, which parses it into PayResult and calls the
 * onZhiFuBaoPaySuccess hook. weixinPay copies server-issued fields into a WeChat PayReq and sends
 * it; nothing in this class receives that outcome.
 */
package com.bravarix.model.android.business.order.fragment;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.bravarix.model.android.app.AppActivity;
import com.bravarix.model.android.app.TitleBarFragment;
import com.bravarix.model.android.business.order.moudle.PayResult;
import com.bravarix.model.android.business.order.moudle.Wxpay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class PayFragment<A extends AppActivity> extends TitleBarFragment<AppActivity> {


    /**
     * Message tag that marks a Handler message as an Alipay result.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    /**
     * Empty hook for subclasses; mHandler calls it for status 9000 and also for 6001.
     */
    protected void onZhiFuBaoPaySuccess(){

    }

    protected void payZhiFuBaoV2(final String orderInfo) {
        // A null order string means there is no Alipay data, so nothing is launched.
        if (orderInfo == null) {
            return;
        }



        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {



                PayTask alipay = new PayTask(getActivity());


                // payV2 blocks until the payment flow ends, which is why it runs on its own thread
                // rather than the UI thread.
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The result map travels as msg.obj, and what is set to SDK_PAY_FLAG so
                // handleMessage can pick it out.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the fragment, so
     * handleMessage, and with it the hook, runs there rather than on the pay thread.
     */
    protected Handler mHandler = new Handler() {


        @Override
        public void handleMessage(Message msg) {


            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**

                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    // Only the status string drives the branches below; resultInfo is read but not
                    // used further.
                    String resultStatus = payResult.getResultStatus();


                    Log.i("", "resultStatus:" +resultStatus);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        onZhiFuBaoPaySuccess();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // 取消支付

                        onZhiFuBaoPaySuccess();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };



    protected void weixinPay(Wxpay wxPayRequest){
            if(wxPayRequest==null){
                return;
            }

        // The app id comes from the server's Wxpay data; the third argument false turns off the
        // SDK's signature check.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(getAttachActivity(), wxPayRequest.getAppid(), false);

        PayReq request = new PayReq();
        request.appId = wxPayRequest.getAppid();
        request.partnerId = wxPayRequest.getPartnerid();
        request.prepayId= wxPayRequest.getPrepayid();
        request.packageValue = wxPayRequest.getPackagevalue();
        request.nonceStr= wxPayRequest.getNoncestr();
        // PayReq.timeStamp is a String, so the timestamp is converted by concatenation.
        request.timeStamp= wxPayRequest.getTimestamp()+"";
        request.sign=wxPayRequest.getSign();
        msgApi.sendReq(request);

    }


}
