/*
 * Scans barcodes with the camera, or takes a typed stock id, and adds one unit of that stock to
 * the current temporary order's cart. Decoded text goes through a debounce, then addScannedStock
 * beeps, parses the id, pauses the camera and shows a progress dialog. If AppData already has a
 * temporary order id the item is added at once. Otherwise the stock id is parked in a pending
 * field and a new temporary order id is requested. Replies come back as EventBus events while the
 * fragment is started: OnTempIdReceived sends the parked item, and the cart handlers resume the
 * camera, close the dialog and report the result.
 */
package com.syvinor.retail.fragments;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.BeepManager;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;
import com.syvinor.retail.R;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.model.responses.Cart;
import com.syvinor.retail.model.responses.ResponseAddToCart;
import com.syvinor.retail.model.responses.ResponseTempOrderId;
import com.syvinor.retail.retrofit.ApiController;
import com.syvinor.retail.utils.AppData;
import com.syvinor.retail.utils.SharedPrefUtil;

import es.dmoral.toasty.Toasty;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScannerFragment extends Fragment {
    private DecoratedBarcodeView barcodeScannerView;
    private BeepManager beepManager;
    private long lastTimestamp;
    /**
     * Minimum gap, in milliseconds, between two accepted camera scans.
     */
    private long DELAY = 1200;
    private static final String FREE_ITEM_FRAGMENT = "FREE_ITEM_FRAGMENT";
    private String token;
    private ProgressDialog dialog;
    /**
     * Stock id waiting for a temporary order id; 0 means no item is waiting, and OnTempIdReceived
     * only acts when it is positive.
     */
    private int pendingItemTobeAddedAfterReceivingTemporaryOrderId;
    private EditText et_barcode;

    private Button btn_continue;

    private AppCompatButton btn_cancel;

    public static ScannerFragment newInstance() {

        return new ScannerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.layout_barcode_view, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
        barcodeScannerView = (DecoratedBarcodeView)view.findViewById(R.id.barcode_view);
        // Only QR and CODE_39 symbols are decoded; any other barcode type is not reported to the
        // callback.
        List<BarcodeFormat> formats = Arrays.asList(BarcodeFormat.QR_CODE, BarcodeFormat.CODE_39);
        barcodeScannerView.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory(formats));
        // Applies any scanner settings carried by the host activity's intent.
        barcodeScannerView.initializeFromIntent(getActivity().getIntent());
        // Continuous mode calls the callback for every decode until paused, which is why
        // barcodeResult has its own debounce.
        barcodeScannerView.decodeContinuous(callback);
        et_barcode = (EditText)view.findViewById(R.id.et_barcode);
        btn_continue = (Button)view.findViewById(R.id.btn_continue);
        btn_cancel = (AppCompatButton)view.findViewById(R.id.btn_cancel);
        dialog = new ProgressDialog(getActivity());
        dialog.setMessage("Adding to cart");
        dialog.setTitle("Please Wait");
        dialog.setCancelable(true);

        // Manual entry path: the typed text must be a positive integer stock id.
        btn_continue.setOnClickListener(v->{
            try {
                dialog.show();
                int stockId = 0;
                String barcodeText = et_barcode.getText().toString();
                if(!barcodeText.isEmpty()) {
                    // parseInt throws NumberFormatException for non-digit text or values outside
                    // the int range; the catch below hides the dialog and shows an error.
                    stockId = Integer.parseInt(barcodeText);
                }else{
                    dialog.dismiss();
                    Toasty.info(getActivity(),"Barcode field is empty !").show();
                }
                // With an empty field stockId stays 0, so this takes the else branch and parks 0;
                // OnTempIdReceived then sends nothing because the pending id is not positive.
                if (AppData.tempOrderId > 0 && stockId > 0) {
                    ApiController.getInstance().addToCart(getActivity(), token, stockId, 1, AppData.tempOrderId);
                } else {
                    pendingItemTobeAddedAfterReceivingTemporaryOrderId = stockId;
                    ApiController.getInstance().getTempOrderId(getActivity(), token);
                }
            }catch (NumberFormatException e){
                dialog.hide();
                Toasty.error(getActivity(),"Invalid Barcode",Toast.LENGTH_SHORT).show();
            }
        });
        // The cancel button performs the host activity's back action; any exception, including a
        // failed cast when the host is not MainActivity, is ignored.
        btn_cancel.setOnClickListener(v->{
            try {
                ((MainActivity) getContext()).onBackPressed();
            }catch (Exception e){

            }
        });
                beepManager = new BeepManager(getActivity());

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getActivity();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The camera preview runs only while the fragment is resumed and is paused in onPause.
        barcodeScannerView.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        barcodeScannerView.pause();
    }

    public void pause(View view) {
        barcodeScannerView.pause();
    }

    public void resume(View view) {
        barcodeScannerView.resume();
    }

    /**
     * Unlike the continuous mode set in onViewCreated, this decodes one barcode and then stops
     * delivering results.
     */
    public void triggerScan(View view) {
        barcodeScannerView.decodeSingle(callback);
    }

    /**
     * Called with the debounced scan text; the dialog opened here stays up until a cart event or a
     * cancel closes it.
     */
    public  void addScannedStock(String stid){
        // Short audible tone on each scan
        if (toneGenerator == null) {
            // The tone generator is created on first use and kept for later scans until onDestroy
            // releases it.
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        }
        // Plays for 150 ms, at the maximum volume.
        toneGenerator.startTone(ToneGenerator.TONE_CDMA_HIGH_PBX_L, 150);
        FragmentActivity activity = getActivity();
        dialog.show();
        // The token is read fresh for each scan and kept in the field for this request.
        token = SharedPrefUtil.getInstance().getApiToken(activity);
        stockId = 0;
        try {
            stockId = Integer.parseInt(stid);
            // The camera is paused only after a successful parse, so no more scans arrive while
            // the add request is in flight.
            barcodeScannerView.pause();
            // Cancelling the dialog restarts the camera, since no cart reply may come to resume
            // it.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface di) {
                    barcodeScannerView.resume();
                }
            });
        }catch (Exception e){
            // For text such as "ABC", parseInt throws before the camera is paused, so scanning
            // goes on and only the dialog is closed.
            dialog.dismiss();
            Toasty.error(getActivity(),"Invalid Stock Id",Toast.LENGTH_SHORT).show();
            return;
        }

        // With a known temporary order id the item is added right away; otherwise it waits for
        // OnTempIdReceived.
        if (AppData.tempOrderId > 0) {
            ApiController.getInstance().addToCart(getActivity(), token, stockId, 1, AppData.tempOrderId);
        } else {
            pendingItemTobeAddedAfterReceivingTemporaryOrderId = stockId;
            ApiController.getInstance().getTempOrderId(getActivity(), token);
        }

    }

    /**
     * Last stock id parsed by addScannedStock.
     */
    int stockId;

    private ToneGenerator toneGenerator;

    BarcodeCallback callback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // Drops null text and scans within DELAY of the last accepted one: with an accepted
            // scan at 1000 ms, a read at 1800 ms (800 < 1200) is ignored and one at 2300 ms is
            // accepted.
            if (result.getText() == null || System.currentTimeMillis() - lastTimestamp < DELAY) {
                // Prevent duplicate scans
                return;
            }
            // The timestamp moves only on accepted scans, so ignored reads do not extend the wait.
            lastTimestamp = System.currentTimeMillis();
            addScannedStock(result.getText());

        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {
        }
    };
    int tid;

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the tone generator's native audio resources; the null reset lets a later
        // addScannedStock create a new one.
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartAddition(ResponseAddToCart response) {
        // The camera is resumed and the dialog closed before the activity check, so neither stays
        // stuck when the fragment is detached.
        barcodeScannerView.resume();
        dialog.dismiss();
        int status = 0;
        if (getActivity() != null) {
            // Status 1 means success; any other value, or an exception while reading it, shows the
            // failure toast.
            try {
                status = response.getStatus();
                if (status == 1) {
                    Toasty.success(getActivity(), "Added to cart", Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(getActivity(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toasty.error(getActivity(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handles the Cart reply the same way as OnCartAddition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnCartUpdate(Cart response) {
        barcodeScannerView.resume();
        dialog.dismiss();
        int status = 0;
        if (getActivity() != null) {
            try {
                status = response.getStatus();
                if (status == 1) {
                    Toasty.success(getActivity(), "Added to cart", Toast.LENGTH_SHORT).show();
                } else {
                    Toasty.error(getActivity(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                Toasty.error(getActivity(), "Failed to add to cart", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void OnTempIdReceived(ResponseTempOrderId tempOrderId) {
        // Acts only when the server returned a positive id and an item is parked; otherwise
        // nothing is sent and the progress dialog is left as it is.
        if (tempOrderId.getTemporaryOrderId() > 0 && pendingItemTobeAddedAfterReceivingTemporaryOrderId > 0) {
            String token = SharedPrefUtil.getInstance().getApiToken(getActivity());
            ApiController.getInstance().addToCart(getActivity(), token, pendingItemTobeAddedAfterReceivingTemporaryOrderId, 1, tempOrderId.getTemporaryOrderId());
            // Clearing the parked id stops a later temporary-id event from adding the same item
            // again.
            pendingItemTobeAddedAfterReceivingTemporaryOrderId = 0;
        }
    }
}
