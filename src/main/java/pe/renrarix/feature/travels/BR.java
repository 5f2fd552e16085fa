/*
 * Assigns fixed integer ids to the data-binding variable names used by this module, so that code
 * can refer to a binding variable by number rather than by string.
 */
package pe.renrarix.feature.travels;

public class BR {

    /**
     * Id 0 is _all, which the data-binding library uses to signal that every property changed at
     * once.
     */
    public static final int _all = 0;

    /**
     * The remaining ids run alphabetically from 1 to 27 with no gaps. DataBinderMapperImpl's
     * reverse table maps only 0, 19 and 25 back to names.
     */
    public static final int actualPrice = 1;

    public static final int cancelReason = 2;

    public static final int countryPhoneCod = 3;

    public static final int destination = 4;

    public static final int direction = 5;

    public static final int driver = 6;

    public static final int driverPhoto = 7;

    public static final int estimatedTimeToArrive = 8;

    public static final int fee = 9;

    public static final int hideLoginButton = 10;

    public static final int isFromOrigin = 11;

    public static final int itemMenu = 12;

    public static final int origin = 13;

    public static final int paymentMethod = 14;

    public static final int paymentType = 15;

    public static final int phoneNumber = 16;

    public static final int prediction = 17;

    public static final int promo = 18;

    public static final int service = 19;

    public static final int serviceType = 20;

    public static final int showEnterSmsScreen = 21;

    public static final int showLoading = 22;

    public static final int timer = 23;

    public static final int timerToResend = 24;

    public static final int title = 25;

    public static final int user = 26;

    public static final int viewModel = 27;
}
