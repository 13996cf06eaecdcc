/*
 * Prints sales receipts on a Bluetooth thermal printer, either as text built from the current cart
 * held in AppData (STOCK_MODE) or as a ready-made bitmap (GRAPHIC_MODE and PRINT_NOTE).
 * handlePrinting records the mode and bitmap, then a background task runs enableDisableBT. When
 * Bluetooth is on, that registers two receivers and calls initPrinting, which uses a saved or
 * bonded printer address or else starts discovery. connectPrinter then either opens the link on a
 * second background task or prints right away, and every print path unregisters both receivers.
 * One singleton instance, one static BTPrinting link and one static Pos writer are shared by all
 * callers.
 */
package com.syvinor.retail.utils;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.widget.Toast;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.lvrenyang.io.BTPrinting;
import com.lvrenyang.io.Pos;
import com.syvinor.retail.activities.MainActivity;
import com.syvinor.retail.model.others.Order;
import com.syvinor.retail.model.others.Product;

import es.dmoral.toasty.Toasty;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PrintHelper {

    /**
     * Created once by getInstance and reused, so printType, receipt and the receivers persist
     * between print jobs.
     */
    private static PrintHelper printHelper;
    /**
     * Width of the item-name column on sales receipts: shorter names are padded with spaces up to
     * it, and names at or above it are split over two lines.
     */
    private static final int ITEM_MAX_CHAR = 18;

    public static final int STOCK_MODE = 1;
    public static final int GRAPHIC_MODE = 2;
    /**
     * Handled exactly like GRAPHIC_MODE: the bitmap in receipt is printed.
     */
    public static   int PRINT_NOTE = 3;
    /**
     * Static and created lazily by getBT_Instance; whether it IsOpened decides whether
     * connectPrinter opens a link or prints at once.
     */
    private static BTPrinting btPrinting;
    /**
     * Rebuilt and bound to the shared link at the start of each print; every print helper writes
     * through it, so they only work after that setup.
     */
    private static Pos pos;
    /**
     * Wider limit used to wrap the shop address and to lay out kitchen item lines in
     * printItemsKDS.
     */
    private static final int ITEM_MAX_CHAR_KDS = 22;
    /**
     * Chooses what connectPrinter and connectBT print, and whether getPrinterAddress looks at the
     * saved cash printer address first.
     */
    private int printType;
    /**
     * Both receivers are kept in fields so they can be unregistered before new ones are registered
     * and again once printing starts.
     */
    private BroadcastReceiver discoveryBroadCast;
    private BroadcastReceiver OnOffBroadCast;
    /**
     * Set only by the two-argument handlePrinting; the one-argument form leaves the bitmap of the
     * previous job in place.
     */
    private Bitmap receipt;
    private Context context;
    private ProgressDialog progressDialog;

    private PrintHelper() {
    }

    private PrintHelper(Context context) {
        this.context = context;
    }

    /**
     * Only the context of the first call is stored; later calls ignore their argument and return
     * the same object, so use setContext to change it.
     */
    public static PrintHelper getInstance(Context context) {
        if (printHelper == null)
            printHelper = new PrintHelper(context);
        return printHelper;
    }

    private BTPrinting getBT_Instance() {
        if (btPrinting == null)
            btPrinting = new BTPrinting();
        return btPrinting;
    }

    /**
     * Replaces the stored context and returns the singleton, which is this object whenever it came
     * from getInstance.
     */
    public PrintHelper setContext(Context context) {
        this.context = context;
        return getInstance(context);
    }

    /**
     * Runs finishPrintJob, which calls enableDisableBT off the main thread; the rest of the job
     * follows from there.
     */
    public void handlePrinting(int printMode) {
        this.printType = printMode;
        new finishPrintJob().execute();
    }

    public void handlePrinting(int printMode, Bitmap receipt) {
        this.printType = printMode;
        this.receipt = receipt;
        new finishPrintJob().execute();

    }

    /**
     * Three outcomes: with no adapter it only logs; with Bluetooth off it asks MainActivity to
     * enable it under request code 10101, registers no receivers and prints nothing in this call;
     * with Bluetooth on it starts the receiver and print chain.
     */
    public void enableDisableBT() {
        BluetoothAdapter bluetoothAdapter = BluetoothUtil.getBTAdapter();
        if (bluetoothAdapter == null) {
            Log.d("BT", "enableDisableBT: Does not have BT capabilities.");
        } else if (!bluetoothAdapter.isEnabled()) {
            Log.d("BT", "enableDisableBT: enabling BT.");
            Intent enableBTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The enable request is sent only when the stored context is a MainActivity; otherwise
            // nothing happens.
            if (context instanceof MainActivity)
                ((MainActivity) context).startActivityForResult(enableBTIntent, 10101);
        } else if (bluetoothAdapter.isEnabled()) {
            initBroadcastListeners();
        }
    }

    /**
     * Both receivers must be registered before initPrinting runs, since discovery results and
     * adapter state changes are handled only through them. Those of an earlier print that never
     * reached the printer are dropped first, so that they cannot start a second print.
     */
    public void initBroadcastListeners() {
        // unregisterReceiver throws when a receiver is not registered, as on the first job, so the
        // exception is ignored.
        try {
            context.unregisterReceiver(discoveryBroadCast);
            context.unregisterReceiver(OnOffBroadCast);
        } catch (Exception e) {
        }
        // Fresh receiver objects are made for each job so the fields always hold exactly what gets
        // registered below.
        OnOffBroadCast = getBTOnOffBroadCast();
        discoveryBroadCast = getDiscoveryBroadCast();

        IntentFilter stateChangedFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        context.registerReceiver(OnOffBroadCast, stateChangedFilter);
        IntentFilter discoveryIntent = new IntentFilter(BluetoothDevice.ACTION_FOUND);
        context.registerReceiver(discoveryBroadCast, discoveryIntent);
        // Runs at once, without waiting for a state change; the on/off receiver only covers
        // Bluetooth being switched on later.
        initPrinting();
    }

    /**
     * Only the change to STATE_ON restarts initPrinting; turning off and the in-between states are
     * ignored.
     */
    private BroadcastReceiver getBTOnOffBroadCast() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                    if (state == BluetoothAdapter.STATE_ON)
                        initPrinting();
                }
            }
        };
    }

    /**
     * Each found device whose name contains MTP or PT200 hides the search dialog and is connected
     * to. A null device name or any other exception is ignored, and that device is skipped.
     */
    public BroadcastReceiver getDiscoveryBroadCast() {
        return new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                final String action = intent.getAction();
                if (BluetoothDevice.ACTION_FOUND.equals(action)) {
                    try {
                        BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                        String name = device.getName();
                        String address = device.getAddress();
                        // check for a supported printer
                        if (name.contains("MTP") || name.contains("PT200")) {
                            hidePGD();
                            connectPrinter(address);
                        }

                    } catch (Exception e) {
                    }
                }
            }
        };
    }

    /**
     * An empty address means no known printer, so discovery starts and the discovery receiver
     * continues the job when a match turns up.
     */
    private void initPrinting() {
        String printerAddr = getPrinterAddress();
        if (printerAddr.isEmpty())
            discoverPrinterAndGetAddress();
        else connectPrinter(printerAddr);
    }

    /**
     * Looks in this order: the saved cash printer address (for the three print modes, if not
     * empty), then the first bonded device whose name contains MTP or PT200, then the empty
     * string. For example, a printType of 0 skips the saved address.
     */
    public String getPrinterAddress() {
        if (printType == STOCK_MODE || printType == GRAPHIC_MODE || printType == PRINT_NOTE) {
            String cashPrinterMAC = SharedPrefUtil.getInstance().getCashPrinterMAC(context);
            if (!cashPrinterMAC.isEmpty())
                return cashPrinterMAC;
        }
        for (BluetoothDevice device : BluetoothAdapter.getDefaultAdapter().getBondedDevices()) {
            String name = device.getName();
            if (name.contains("MTP") || name.contains("PT200"))
                return device.getAddress();
        }
        return "";
    }

    /**
     * startDiscovery returns at once; results arrive only as ACTION_FOUND broadcasts to
     * discoveryBroadCast.
     */
    private void discoverPrinterAndGetAddress() {
        BluetoothAdapter.getDefaultAdapter().startDiscovery();
    }

    /**
     * With the link closed, connectBT opens it in the background and prints in onPostExecute; with
     * it already open, printing runs here in the calling thread. An open link with an unknown
     * printType prints nothing.
     */
    private void connectPrinter(String printerAddr) {
        if (!getBT_Instance().IsOpened()) {
            new connectBT().execute(printerAddr);
        } else if (printType == STOCK_MODE) {
            formatAndPrintSales();
        } else if (printType == GRAPHIC_MODE) {
            printReceiptInGraphicMode(receipt);
        } else if (printType == PRINT_NOTE){
            printReceiptInGraphicMode(receipt);
        }
    }

    /**
     * Unregistering first stops later discovery or state broadcasts from starting the same print
     * again.
     */
    private void printReceiptInGraphicMode(Bitmap receipt) {
        try {
            context.unregisterReceiver(discoveryBroadCast);
            context.unregisterReceiver(OnOffBroadCast);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().log(e.toString());
        }
        pos = new Pos();
        pos.Set(getBT_Instance());
        try {
            pos.POS_PrintBWPic(receipt, 384, 0);
            // Close below runs only after this 800 ms pause, and it also runs if the sleep is
            // interrupted.
            Thread.sleep(800);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        getBT_Instance().Close();
    }

    /**
     * Draws one line of text on a bitmap just big enough for it. The baseline sits at minus the
     * ascent, so the tallest glyph touches the top. For example, an ascent of -20.3 and a descent
     * of 5.1 give baseline 20.3 and height (int)(25.4 + 0.5) = 25. Empty text measures 0 wide, and
     * createBitmap rejects a zero width.
     */
    public Bitmap textAsBitmap(String text, float textSize) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.LEFT);
        float baseline = -paint.ascent(); // ascent() is negative
        int width = (int) (paint.measureText(text) + 0.5f); // round
        int height = (int) (baseline + paint.descent() + 0.5f);
        Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(image);
        canvas.drawText(text, 0, baseline, paint);
        return image;
    }

    /**
     * Returns null when the Base64 text is malformed, because decode throws and the catch returns
     * null; decodeByteArray itself returns null for bytes that are not an image.
     */
    public Bitmap StringToBitMap(String encodedString) {
        try {
            byte[] decodedBytes = Base64.decode(encodedString, Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.length);
            return bitmap;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }


    /**
     * Builds the text receipt from AppData.cart. The call order below is the top-to-bottom order
     * on paper. It returns before printing anything, and without closing the link, when the cart
     * list is null or empty.
     */
    public void formatAndPrintSales() {
        try {
            context.unregisterReceiver(discoveryBroadCast);
            context.unregisterReceiver(OnOffBroadCast);
        } catch (Exception e) {
        }

        if (AppData.productsInCart == null)
            return;
        if (AppData.productsInCart.size() == 0)
            return;
        String orderTime = AppData.cart.getOrder().getTemporaryOrderCreationDate();
        // Two fixed decimals, so 12.5 becomes "12.50" and 3 becomes "3.00".
        DecimalFormat df = new DecimalFormat("0.00");

        Order order = AppData.cart.getOrder();
        String finalPrice = df.format(order.getTotalCollection());
        String subtotal = df.format(order.getTotalAmount());
        String vat = df.format(order.getSalesTax());
        // These four stay doubles; each helper prints its line only for a positive amount and
        // formats the value itself.
        double promotions = order.getPromotionsAmount();
        double loyalty = order.getRedemptionAmount();
        double discount = order.getDiscountAmount();
        double deliveryCharges = order.getDeliveryChargeAmount();
        String orderNote = order.getOrderNote();

        BTPrinting BTPrinting = getBT_Instance();
        pos = new Pos();
        pos.Set(BTPrinting);

        printBrandName(AppData.shopName);
        printAddress(AppData.shopAddress);
        printDateAndTime(orderTime);

        printOrderNo(AppData.cart.getOrder().getOrderNo());
        printVATRegNo(AppData.cart.getOrder().getShop().getTaxRegistrationNumber());
        printDottedLine();
        printTableHeader();
        printDottedLine();
        printItems(AppData.cart.getOrder().getProducts());
        printSolidLine2();
        printSubTotal(subtotal);

        printPromotions(promotions);
        printDiscount(discount);
        printLoyalty(loyalty);

        // Prices without VAT get a separate Sales Tax line; prices with VAT get the "(Sales Tax
        // Inc.)" note after the payment method.
        if (!AppData.cart.getOrder().getShop().isVatIncluded())
            printVat(vat);

        printDeliveryCharge(deliveryCharges);
        printTotal(finalPrice);
        if (AppData.cart.getOrder().getPaymentTitle() != null)
            if (!AppData.cart.getOrder().getPaymentTitle().isEmpty())
                printPaymentMethod(AppData.cart.getOrder().getPaymentTitle());
        if(AppData.cart.getOrder().getShop().isVatIncluded())
        {
            pos.POS_S_Align(2);
            String vatIncline = String.format("(Sales Tax Inc.)");
            pos.POS_S_TextOut(vatIncline, "UTF8", 0, 0, 0, 0, 8);
        }

        // The two feed lines after the thank-you push the printed text past the printer's edge
        // before the link is closed.
        printThankYou();
        pos.POS_FeedLine();
        pos.POS_FeedLine();
        if (pos.IO.IsOpened()) getBT_Instance().Close();
    }

    /**
     * Nothing is printed for a shop with no registration number, whether it is null or empty.
     */
    private void printVATRegNo(String vatRegNo) {
        if (vatRegNo == null) return;
        if (vatRegNo.isEmpty()) return;
        String vatNo = String.format("VAT Reg. No: %s\n", vatRegNo);
        pos.POS_S_Align(1);
        pos.POS_S_TextOut(vatNo, "UTF8", 0, 0, 0, 0, 0);
    }

    private void printPaymentMethod(String paymentTitle) {

        pos.POS_S_Align(0);
        String PaymentMethod = String.format("\n Payment Method : %s\n", paymentTitle);
        pos.POS_S_TextOut(PaymentMethod, "UTF8", 0, 0, 0, 0, 8);
    }

    /**
     * The name is wrapped at 16 characters, narrower than any other text here, and printed with
     * the same text options as the THANK YOU line.
     */
    private void printBrandName(String shopName) {
        String brandName = shopName + "\n";
        String wrappedName = Utils.getInstance().addLineBreaks(brandName, 16);
        pos.POS_S_Align(1);
        pos.POS_S_TextOut(wrappedName, "UTF8", 0, 1, 0, 0, 8);
    }

    /**
     * The address is wrapped at ITEM_MAX_CHAR_KDS (22) characters; a null address prints no line.
     */
    private void printAddress(String shopAddress) {
        if (shopAddress == null) return;
        String address = Utils.getInstance().addLineBreaks(shopAddress, ITEM_MAX_CHAR_KDS) + "\n";
        pos.POS_S_Align(1);
        pos.POS_S_TextOut(address, "UTF8", 0, 0, 0, 0, 0);
    }

    private void printDateAndTime(String orderTime) {
        orderTime = orderTime + "\n";
        pos.POS_S_Align(1);
        pos.POS_S_TextOut(orderTime, "UTF8", 0, 0, 0, 0, 0);
    }

    private void printTokenNo(String tokenNo) {
        // The literal "null" is skipped as well as an empty string, since String.valueOf turns a
        // null value into that text.
        if (tokenNo.equals("null") || tokenNo.isEmpty())
            return;
        else {
            String token = String.format("Token/Table no: %s\n", tokenNo);
            pos.POS_S_Align(1);
            pos.POS_S_TextOut(token, "UTF8", 0, 0, 0, 0, 8);
        }
    }

    private void printComment(String comment) {
        pos.POS_S_Align(0);
        String comm = String.format("\n Comment : %s\n", comment);
        pos.POS_S_TextOut(comm, "UTF8", 0, 0, 0, 0, 8);
    }


    /**
     * The column titles sit roughly above the quantity, name and price fields that printItems lays
     * out.
     */
    private void printTableHeader() {
        String header;
        pos.POS_S_Align(0);
        header = "Qty       Item            Price";
        pos.POS_S_TextOut(header, "UTF8", 0, 0, 0, 0, 8);
    }

    private void printOrderNo(String orderNo) {
        String order = "Order # " + orderNo + "\n";
        pos.POS_S_Align(1);
        pos.POS_S_TextOut(order, "UTF8", 0, 0, 0, 0, 8);
    }

    /**
     * Each product prints as "qtyx   name  price". For example, quantity 2 and title "Tea" give
     * "2x   Tea" plus 15 padding spaces, then two spaces and the price. Names of 18 characters or
     * more go to the split branch. Every product ends with an extra blank line.
     */
    private void printItems(List<Product> products) {
        String itemLine = null;
        for (Product product : products) {

            StringBuilder itemBuilder = new StringBuilder(product.getTitle());

            String price = String.valueOf(product.getTotalPrice());
            String qty = String.valueOf(product.getQuantity());
            String color = product.getColorName();
            String size = product.getSizeName();
            // " (Free)" is appended before measuring, so it counts toward the 18-character column.
            if (product.isFreeItem())
                itemBuilder.append(" (Free)");

            int length = itemBuilder.length();
            if (length < ITEM_MAX_CHAR) {
                for (int i = 0; i < (ITEM_MAX_CHAR - length); i++) {
                    itemBuilder.append(" ");
                }

                itemLine = String.format("%sx   %s  %s\n", qty, itemBuilder.toString(), price);
                Log.d("PRINT", itemLine);
                pos.POS_S_Align(0);
                pos.POS_S_TextOut(itemLine, "UTF8", 0, 0, 0, 0, 0);
                // In this branch Size and Color lines need a value that is neither null nor empty;
                // the long-name branch below checks only for null.
                if (size != null && !size.isEmpty()) {
                    pos.POS_S_TextOut("     Size: " + product.getSizeName() + "\n", "UTF8", 0, 0, 0, 0, 0);
                }
                if (color != null && !color.isEmpty()) {
                    pos.POS_S_TextOut("     Color: " + product.getColorName() + "\n", "UTF8", 0, 0, 0, 0, 0);

                }

            } else {
                // A name of exactly 18 characters also lands here; the split returns it whole, and
                // the second line holds only its indentation.
                String itemN = itemBuilder.toString();
                // For example, "Chicken Burger Deluxe Meal Large" gives "Chicken Burger" (the cut
                // falls at the last space inside the first 18 characters) and "Deluxe Meal Large"
                // (the rest, taken whole once its window reaches the end).
                List<String> split = splitStringByCharacterLimit(itemN, ITEM_MAX_CHAR);
                StringBuilder secondLine = new StringBuilder();
                StringBuilder firstLine = new StringBuilder();
                firstLine.append(split.get(0));

                secondLine.append("   ");

                // All parts after the first are appended back to back, with no space between them.
                for (int i = 1; i < split.size(); i++) {
                    secondLine.append(split.get(i));
                }
                secondLine.append("\n");

                int flength = firstLine.length();
                if (flength < ITEM_MAX_CHAR) {
                    for (int i = 0; i < (ITEM_MAX_CHAR - flength); i++) {
                        firstLine.append(" ");
                    }
                }

                // line 1
                itemLine = String.format("%sx   %s  %s\n", qty, firstLine.toString(), price);
                pos.POS_S_TextOut(itemLine, "UTF8", 0, 0, 0, 0, 0);

                // line 2
                pos.POS_S_Align(0);
                // secondLine already starts with three spaces and ends with a newline, so this
                // line is indented six spaces and followed by a blank line.
                pos.POS_S_TextOut("   " + secondLine + "\n", "UTF8", 0, 0, 0, 0, 0);
                if (size != null)
                    pos.POS_S_TextOut("     Size: " + product.getSizeName() + "\n", "UTF8", 0, 0, 0, 0, 0);
                if (color != null)
                    pos.POS_S_TextOut("     Color: " + product.getColorName() + "\n", "UTF8", 0, 0, 0, 0, 0);
                pos.POS_Reset();

            }
            printnewLine();
        }

    }

    /**
     * Kitchen version of printItems: it uses the unit price for its choice of branch but never
     * prints the price. It lists option details from getProductNameDetails with their bracketed
     * prices removed. Short names are padded only up to 18 characters, so names of 18 to 21
     * characters pass unchanged.
     */
    private void printItemsKDS(List<Product> products) {
        String itemLine = null;
        for (Product product : products) {

            StringBuilder itemBuilder = new StringBuilder(product.getTitle());

            String price = String.valueOf(product.getPrice());
            String qty = String.valueOf(product.getQuantity());
            String productDetails = product.getProductNameDetails();

            // delete prices
            String pDetail = deletePrices(productDetails, "");

            // Each "+" becomes "   +", so added options start three spaces further in.
            String productsWithoutParentheses = pDetail.replace("+", "   +");


            int length = itemBuilder.length();
            if (length < ITEM_MAX_CHAR_KDS) {
                for (int i = 0; i < (ITEM_MAX_CHAR - length); i++) {
                    itemBuilder.append(" ");
                }

                itemLine = String.format("%sx   %s\n", qty, itemBuilder.toString());
                Log.d("PRINT", itemLine);
                pos.POS_S_Align(0);
                pos.POS_S_TextOut(itemLine, "UTF8", 0, 0, 0, 0, 8);
                if (!productsWithoutParentheses.isEmpty()) {
                    pos.POS_S_TextOut(productsWithoutParentheses, "UTF8", 0, 0, 0, 0, 8);

                }

            } else {
                String itemN = itemBuilder.toString();
                List<String> split = splitStringByCharacterLimit(itemN, ITEM_MAX_CHAR_KDS);
                StringBuilder secondLine = new StringBuilder();
                StringBuilder firstLine = new StringBuilder();
                firstLine.append(split.get(0));

                secondLine.append("   ");

                for (int i = 1; i < split.size(); i++) {
                    secondLine.append(split.get(i));
                }
                secondLine.append("\n");
                // For long names the option details are appended to the second name line rather
                // than printed on their own.
                if (!productsWithoutParentheses.isEmpty())
                    secondLine.append(productsWithoutParentheses);

                int flength = firstLine.length();
                if (flength < ITEM_MAX_CHAR_KDS) {
                    for (int i = 0; i < (ITEM_MAX_CHAR_KDS - flength); i++) {
                        firstLine.append(" ");
                    }
                }

                // line 1
                itemLine = String.format("%sx   %s\n", qty, firstLine.toString());
                pos.POS_S_TextOut(itemLine, "UTF8", 0, 0, 0, 0, 8);

                // line 2
                pos.POS_S_Align(0);
                pos.POS_S_TextOut("   " + secondLine + "\n", "UTF8", 0, 0, 0, 0, 8);
                pos.POS_Reset();

            }
            printnewLine();
        }

    }

    private void printTotal(String finalPrice) {
        String total;
        pos.POS_S_Align(0);
        // The label widths keep every value in the totals block starting at the same column.
        total = String.format(" Total      :          %s\n", finalPrice);
        pos.POS_S_TextOut(total, "UTF8", 0, 0, 0, 0, 8);
    }

    private void printSubTotal(String subtotal) {
        String subT;
        pos.POS_S_Align(0);
        subT = String.format(" Subtotal   :          %s\n", subtotal);
        pos.POS_S_TextOut(subT, "UTF8", 0, 0, 0, 0, 8);
    }

    private void printVat(String vat) {
        String vatTxt;
        pos.POS_S_Align(0);
        vatTxt = String.format(" Sales Tax  :      (+) %s\n", vat);
        pos.POS_S_TextOut(vatTxt, "UTF8", 0, 0, 0, 0, 8);
    }

    private void printDiscount(double disc) {
        if (disc > 0) {
            String dText;
            pos.POS_S_Align(0);
            // The discount goes through %s as a raw double, so 2.5 prints as "2.5", while
            // promotions, loyalty and delivery go through Utils.formatDouble.
            dText = String.format(" Discount   :      (-) %s\n", disc);
            pos.POS_S_TextOut(dText, "UTF8", 0, 0, 0, 0, 8);
        }
    }

    private void printPromotions(double promotionsAmount) {
        if (promotionsAmount > 0) {
            String pText;
            pos.POS_S_Align(0);
            pText = String.format(" Promotions :      (-) %s\n",
                    Utils.getInstance().formatDouble(promotionsAmount));
            pos.POS_S_TextOut(pText, "UTF8", 0, 0, 0, 0, 8);
        }
    }

    private void printLoyalty(double redemption) {
        if (redemption > 0) {
            String lText;
            pos.POS_S_Align(0);
            lText = String.format(" Loyalty    :      (-) %s\n",
                    Utils.getInstance().formatDouble(redemption));
            pos.POS_S_TextOut(lText, "UTF8", 0, 0, 0, 0, 8);
        }
    }

    private void printDeliveryCharge(double deliveryCharge) {
        if (deliveryCharge > 0) {
            String dText;
            pos.POS_S_Align(0);
            dText = String.format(" Delivery Fee:     (+) %s\n",
                    Utils.getInstance().formatDouble(deliveryCharge));
            pos.POS_S_TextOut(dText, "UTF8", 0, 0, 0, 0, 8);
        }
    }


    /**
     * Two blank lines come before the message, which uses the same options as the shop name.
     */
    private void printThankYou() {
        pos.POS_S_Align(1);
        pos.POS_S_TextOut("\n\nTHANK YOU\n", "UTF8", 0, 1, 0, 0, 8);
    }

    private String deletePrices(String text, String replacement) {
        // Matches "(", one or more digits, any single character, one or more digits, ")". So
        // "Cheese (1.50)" becomes "Cheese ", and because the dot is unescaped, "(150)" is removed
        // too.
        Pattern pattern = Pattern.compile("\\(\\d+.\\d+\\)");
        Matcher matcher = pattern.matcher(text);
        return matcher.replaceAll(replacement);
    }

    /**
     * Cuts a string into pieces of at most charlimit characters, breaking at the last space in
     * each window and dropping that space. The piece that reaches the end of the string is taken
     * whole. A string of 0 or 1 characters gives an empty list.
     */
    private List<String> splitStringByCharacterLimit(String word, int charlimit) {
        List<String> parts = new ArrayList<>();
        char[] charArray = word.toCharArray();
        boolean reachedEnd = false;
        int endIndex;
        // Each new window starts one past the previous cut, which skips the space the cut was made
        // at.
        for (int sum = 0; sum < charArray.length - 1; sum = endIndex + 1) {
            int count = 0;
            int i = 0;
            while (i < charlimit) {
                // When reading a whitespace
                if (charArray[sum + i] == ' ') {
                    count = i;
                }
                i++;
                // The end is checked right after the increment, so charArray is never read past
                // its last index.
                if (sum + i == word.length()) {
                    reachedEnd = true;
                    break;
                }
            }
            // Adding a sentence of limit 'charLimit' if possible, otherwise the sentence or the rest of it
            endIndex = reachedEnd ? word.length() : (count > 0) ? sum + count : sum + i;
            // When reachedEnd is set, endIndex equals the length, so the loop condition fails and
            // this is the last piece.
            parts.add(word.substring(sum, endIndex));
        }
        return parts;
    }

    private void printnewLine() {
        pos.POS_S_Align(0);
        pos.POS_S_TextOut("\n", "UTF8", 0, 0, 0, 0, 0);
    }

    /**
     * The dotted lines are 31 dashes, one with a leading newline and one without; the solid lines
     * are 32 underscores.
     */
    private void printDottedLine() {
        pos.POS_S_TextOut("\n-------------------------------\n", "UTF8", 0, 0, 0, 0, 0);
    }

    private void printDottedLine2() {
        pos.POS_S_TextOut("-------------------------------\n", "UTF8", 0, 0, 0, 0, 0);
    }

    private void printSolidLine2() {
        pos.POS_S_TextOut("________________________________\n", "UTF8", 0, 0, 0, 0, 0);
    }

    private void printSolidLine() {
        pos.POS_S_TextOut("\n________________________________\n", "UTF8", 0, 0, 0, 0, 0);
    }

    /**
     * Runs enableDisableBT off the main thread; its result is not used.
     */
    private class finishPrintJob extends AsyncTask<Void, Void, Boolean> {

        @Override
        protected Boolean doInBackground(Void... voids) {
            enableDisableBT();
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * Open blocks, so it runs in doInBackground, and the result of IsOpened is passed to
     * onPostExecute on the main thread, where printing starts.
     */
    private class connectBT extends AsyncTask<String, Void, Boolean> {
        @Override
        protected Boolean doInBackground(String... strings) {
            getBT_Instance().Open(strings[0]);
            return getBT_Instance().IsOpened();
        }

        @Override
        protected void onPostExecute(Boolean b) {
            // A failed open prints nothing and shows no message; the toast is shown only when the
            // link opened but printType matches none of the three modes.
            if (b) {
                if (printType == STOCK_MODE) {
                    formatAndPrintSales();
                } else if (printType == GRAPHIC_MODE) {
                    printReceiptInGraphicMode(receipt);
                } else if(printType == PRINT_NOTE) {
                    printReceiptInGraphicMode(receipt);
                }else {
                    Toasty.error(context, "Couldn't connect to printer ", Toast.LENGTH_SHORT).show();
                }
            }
        }
    } // end of AsyncTask


    /**
     * Each call makes a new dialog; hidePGD, called when discovery finds a printer, hides only the
     * most recent one.
     */
    public void showPGD() {
        progressDialog = new ProgressDialog(context);
        progressDialog.setTitle("Searching for printer");
        progressDialog.show();
    }

    private void hidePGD() {
        progressDialog.hide();
    }

}
