/*
 * Normalizes role and order data in place before it is passed on. checkRoleInfo sends each role
 * field through its own check method and writes the result back through the matching setter. Each
 * check returns a fixed default when the value is null, empty or the text "null" in any case. The
 * order helpers map a goods ID through an AppConfig entry keyed by its Base64 form, build a
 * description from count and name, and derive a unit price no lower than 1.0. Product code and key
 * are taken from AppConfig when it holds them and the channel type is nonzero.
 */
package com.brarovex.utility;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.brarovex.entity.GameRoleInfo;
import com.brarovex.entity.OrderInfo;

import java.math.BigDecimal;

public final class GameDataChecker {
    private static final String TAG = "BaseLib.PUs";
    private static final String DEFAULT_ROLE_LEVEL = "0";
    private static final String DEFAULT_VIP_LEVEL = "0";
    private static final String DEFAULT_BALANCE = "0";
    private static final String DEFAULT_ROLE_ID = "1";
    private static final String DEFAULT_ROLE_NAME = "undefine";
    private static final String DEFAULT_SERVER_NAME = "undefine";
    private static final String DEFAULT_SERVER_ID = "9999";
    /**
     * Floor for every unit price, and also the price used when the total or the count is not
     * positive.
     */
    private static final double MIN_PRICE = 1.0;

    /**
     * A null role is only logged. Otherwise every field is replaced in place, so callers see
     * defaults such as "undefine" or "9999" afterwards.
     */
    public static void checkRoleInfo(final GameRoleInfo roleInfo) {
        if (null != roleInfo) {
            roleInfo.setServerID(checkServerId(roleInfo.getServerID()));
            roleInfo.setServerName(checkServerName(roleInfo.getServerName()));
            roleInfo.setGameRoleName(checkRoleName(roleInfo.getGameRoleName()));
            roleInfo.setGameRoleID(checkRoleId(roleInfo.getGameRoleID()));
            roleInfo.setGameBalance(checkBalance(roleInfo.getGameBalance()));
            roleInfo.setVipLevel(checkVipLevel(roleInfo.getVipLevel()));
            roleInfo.setGameRoleLevel(checkRoleLevel(roleInfo.getGameRoleLevel()));
        } else {
            Log.e(TAG, "=>checkRoleInfo, roleInfo null error");
        }
    }

    public static String buildIdentifier() {
        // assembled piece by piece from fixed fragments
        return new StringBuilder(String.valueOf(Integer.parseInt("10") - Integer.parseInt("1")))
                .append(DEFAULT_ROLE_NAME.substring(2, 3))
                .append(String.valueOf(3 * Integer.parseInt("1")))
                .append(String.valueOf(2 * Integer.parseInt("1")))
                .append(DEFAULT_ROLE_NAME.substring(7, 8))
                .append(String.valueOf(18 * Integer.parseInt("1")))
                .append(DEFAULT_ROLE_NAME.substring(7, 8))
                .append("BaseLib".substring(1, 2))
                .append(String.valueOf(78 * Integer.parseInt("1")))
                .append("device_id".substring(4, 5))
                .append(DEFAULT_ROLE_NAME.substring(4, 5))
                .append(String.valueOf(2 * Integer.parseInt("1")))
                .append(DEFAULT_ROLE_NAME.substring(7, 8))
                .append(String.valueOf(5 * Integer.parseInt("1")))
                .toString();
    }

    /**
     * A failed parse, including on null, is swallowed and leaves iServerId at 0. Non-numeric IDs
     * such as "abc" and non-positive ones such as "0" or "-3" therefore all become "9999", while
     * "12" is returned as given.
     */
    private static String checkServerId(final String serverId) {
        String result;
        int iServerId = 0;

        try {
            iServerId = Integer.parseInt(serverId);
        } catch (Exception ignored) {
        }

        // The null test comes first so equalsIgnoreCase is never called on null.
        if (null == serverId || serverId.equalsIgnoreCase("null") || TextUtils.isEmpty(serverId) || iServerId <= 0) {
            result = DEFAULT_SERVER_ID;
        } else {
            result = serverId;
        }

        return result;
    }

    private static String checkServerName(final String serverName) {
        String result;
        if (null == serverName || serverName.equalsIgnoreCase("null") || TextUtils.isEmpty(serverName)) {
            result = DEFAULT_SERVER_NAME;
        } else {
            result = serverName;
        }

        return result;
    }

    private static String checkRoleName(final String roleName) {
        String result;
        if (null == roleName || roleName.equalsIgnoreCase("null") || TextUtils.isEmpty(roleName)) {
            result = DEFAULT_ROLE_NAME;
        } else {
            result = roleName;
        }

        return result;
    }

    /**
     * Unlike the server ID there is no numeric check here, so any non-empty text other than "null"
     * is kept.
     */
    private static String checkRoleId(final String roleId) {
        String result;
        if (null == roleId || roleId.equalsIgnoreCase("null") || TextUtils.isEmpty(roleId)) {
            result = DEFAULT_ROLE_ID;
        } else {
            result = roleId;
        }

        return result;
    }

    /**
     * Only positive whole numbers within int range survive; "12.5", "0", "-4" and anything too
     * large to parse all become "0".
     */
    private static String checkBalance(final String roleBalance) {
        String result;
        int iRoleBalance = 0;

        try {
            iRoleBalance = Integer.parseInt(roleBalance);
        } catch (Exception ignored) {
        }

        if (null == roleBalance || roleBalance.equalsIgnoreCase("null") || TextUtils.isEmpty(roleBalance) || iRoleBalance <= 0) {
            result = DEFAULT_BALANCE;
        } else {
            result = roleBalance;
        }

        return result;
    }

    private static String checkVipLevel(final String vipLevel) {
        String result;
        if (null == vipLevel || vipLevel.equalsIgnoreCase("null") || TextUtils.isEmpty(vipLevel)) {
            result = DEFAULT_VIP_LEVEL;
        } else {
            result = vipLevel;
        }

        return result;
    }

    private static String checkRoleLevel(final String roleLevel) {
        String result;
        if (null == roleLevel || roleLevel.equalsIgnoreCase("null") || TextUtils.isEmpty(roleLevel)) {
            result = DEFAULT_ROLE_LEVEL;
        } else {
            result = roleLevel;
        }

        return result;
    }

    /**
     * The goods ID must be non-null here because trim is called on it directly.
     */
    private static void checkOrderInfo(final OrderInfo orderInfo) {
        if (null != orderInfo) {
            //check goods ID
            final String cpGoodsId = orderInfo.getGoodsID().trim();
            // The trimmed ID is Base64-encoded without line breaks to form the config key. The
            // stored value is itself Base64 and is decoded to the channel's goods ID.
            final String cpGoodsID4Encode = Base64.encodeToString(cpGoodsId.getBytes(), Base64.NO_WRAP);
            final String origGoodsID = AppConfig.getInstance().getConfigValue(cpGoodsID4Encode);
            final String channelGoodsID = new String(Base64.decode(origGoodsID, Base64.NO_WRAP));
            // An empty decode or "0" means there is no mapping, so the trimmed original ID is
            // kept.
            orderInfo.setGoodsID(TextUtils.isEmpty(channelGoodsID) || "0".equalsIgnoreCase(channelGoodsID) ? cpGoodsId : channelGoodsID);

            //check goods desc
            final String goodsDescription = orderInfo.getGoodsDesc();
            // A count of 1 gives just the name; a count of 3 with the name "Gem" gives "3Gem".
            final String defaultGoodsDesc = (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
            orderInfo.setGoodsDesc(null == goodsDescription || goodsDescription.equalsIgnoreCase("null") || TextUtils.isEmpty(goodsDescription) ? defaultGoodsDesc : goodsDescription);

            //check price
            final double totalPrice = orderInfo.getAmount();
            final int quantity = orderInfo.getCount();
            // The quotient is rounded half-up to two places, so an amount of 10 with a count of 3
            // gives 3.33. An amount of 0.5 with a count of 1 gives 0.5, which the next step raises
            // to 1.0.
            final double singlePrice = totalPrice <= 0 || quantity <= 0 ? MIN_PRICE : new BigDecimal(totalPrice / quantity).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            orderInfo.setPrice(singlePrice < MIN_PRICE ? MIN_PRICE : singlePrice);
        } else {
            Log.e(TAG, "=>checkOrderInfo, roleInfo null error");
        }
    }

    /**
     * Performs the same lookup as the goods-ID step of checkOrderInfo, but returns the ID instead
     * of writing it back.
     */
    private static String resolveChannelGoodsId(final String cpGoodsId) {
        String channelGoodsID;
        final String defaultGoodsID = "0";
        final String cpGoodsID = cpGoodsId.trim();
        final String cpGoodsID4Encode = Base64.encodeToString(cpGoodsID.getBytes(), Base64.NO_WRAP);
        final String origGoodsID = AppConfig.getInstance().getConfigValue(cpGoodsID4Encode);
        channelGoodsID = new String(Base64.decode(origGoodsID, Base64.NO_WRAP));
        if (TextUtils.isEmpty(channelGoodsID) || defaultGoodsID.equalsIgnoreCase(channelGoodsID)) {
            channelGoodsID = cpGoodsID;
        }

        return channelGoodsID;
    }

    /**
     * Applies the same description rule as checkOrderInfo without changing the order.
     */
    private static String resolveGoodsDesc(final OrderInfo orderInfo) {
        String goodsDescription = orderInfo.getGoodsDesc();
        final String defaultGoodsDesc = (orderInfo.getCount() == 1 ? "" : orderInfo.getCount()) + orderInfo.getGoodsName();
        if (null == goodsDescription || goodsDescription.equalsIgnoreCase("null") || TextUtils.isEmpty(goodsDescription)) {
            goodsDescription = defaultGoodsDesc;
        }

        return goodsDescription;
    }

    /**
     * Uses the same pricing as checkOrderInfo. A non-positive total or count gives 1.0; otherwise
     * the quotient is rounded and then floored at 1.0, so 2.5 over 2 gives 1.25.
     */
    private static double computeUnitPrice(final double totalPrice, final int quantity) {
        final double singlePrice;
        if (totalPrice <= 0 || quantity <= 0) {
            singlePrice = MIN_PRICE;
        } else {
            singlePrice = new BigDecimal(totalPrice / quantity).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }

        return singlePrice < MIN_PRICE ? MIN_PRICE : singlePrice;
    }

    /**
     * The caller's code is returned unchanged unless AppConfig holds a non-empty code and the
     * channel type is not 0.
     */
    private static String resolveProductCode(String productCode) {
        if (!TextUtils.isEmpty(AppConfig.getInstance().getProductCode())) {
            final int type = AppConfig.getInstance().getChannelType();
            productCode = type == 0 ? productCode : AppConfig.getInstance().getProductCode();
        }

        return productCode;
    }

    /**
     * Applies the same rule as the product code, using the configured product key.
     */
    private static String resolveProductKey(String productKey) {
        if (!TextUtils.isEmpty(AppConfig.getInstance().getProductKey())) {
            final int type = AppConfig.getInstance().getChannelType();
            productKey = type == 0 ? productKey : AppConfig.getInstance().getProductKey();
        }

        return productKey;
    }
}
