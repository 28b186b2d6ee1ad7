/*
 * Shows a loading popup whose percentage climbs on a two-tick timer and then dismisses itself. The
 * ticks fire at once and after one second, and each adds a random 0 to 49. When the timer
 * completes, the text jumps to MAX_NUMBER after 500 ms, and the popup closes 500 ms later if still
 * showing. onDismiss clears the timer subscription.
 */
package mall.weizhegou.shop.wwhome.pop;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Random;
import java.util.concurrent.TimeUnit;

import mall.weizhegou.shop.wwhome.R;

import razerdp.basepopup.BasePopupWindow;

public class MainLoadingPop extends BasePopupWindow {
    /**
     * The percentage shown in the final step, whatever the random sum reached.
     */
    private static final int MAX_NUMBER = 100;//最大数字
    /**
     * The number of ticks the timer emits, one second apart.
     */
    private static final int MAIN_DEFAULT_TIME = 2;//默认时间
    private int randomNumber = 0;//显示进度

    private Context context;
    private CompositeDisposable disposable = new CompositeDisposable();

    public MainLoadingPop(Context context) {
        super(context);
        this.context = context;
        AppCompatTextView loadingText = findViewById(R.id.pop_loading_text);
        LottieAnimationView loading = findViewById(R.id.pop_loading);
        String loadingDesc = context.getResources().getString(R.string.pop_main_loading);
        Random random = new Random();
        randomNumber = 0;
        //设置初始值
        loadingText.setText(String.format(loadingDesc, String.valueOf(0)));
        // Starts 0, 2 ticks, no initial delay, 1 s period. If the two draws are 30 and 45, the
        // text shows 30 and then 75. Two draws can reach at most 98, so the timer alone never
        // shows 100.
        Disposable subscribe = Flowable.intervalRange(0, MAIN_DEFAULT_TIME, 0L, 1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    randomNumber += random.nextInt(50);
                    loadingText.setText(String.format(loadingDesc, String.valueOf(randomNumber)));
                }).doOnComplete(() -> {
                    // doOnComplete runs on the main thread because of observeOn, so these Handlers
                    // post to the main looper. The posts are not in the composite and still run
                    // after an early dismiss, so the isShowing check stops a second dismiss.
                    new Handler().postDelayed(() -> {
                        loadingText.setText(String.format(loadingDesc, String.valueOf(MAX_NUMBER)));
                        new Handler().postDelayed(() -> {
                            if (isShowing()) {
                                loading.clearAnimation();
                                loading.loop(false);
                                dismiss();
                            }
                        }, 500);
                    }, 500);//延迟500
                })
                .subscribe();
        disposable.add(subscribe);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_main_loading);
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Clearing stops the timer if the popup closes before both ticks have fired.
        disposable.clear();
        disposable = null;
    }
}
