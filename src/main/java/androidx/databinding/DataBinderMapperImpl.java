/*
 * Builds one combined data-binding mapper for the program by registering a mapper object from the
 * app package and then further packages by name, so bindings from each registered package can be
 * looked up through the merged mapper inherited from MergedDataBinderMapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // The app's own mapper is the only one passed as a created object.
    addMapper(new com.zalviro.app.DataBinderMapperImpl());
    // From here on, each package is given only by name, one call per package.
    addMapper("com.zalviro.bantuan");
    addMapper("com.zalviro.create_pin");
    addMapper("com.zalviro.check_account");
    addMapper("com.zalviro.deposit");
    addMapper("com.zalviro.history");
    addMapper("com.zalviro.home");
    addMapper("com.zalviro.input_pin");
    addMapper("com.zalviro.login");
    addMapper("com.zalviro.notifikasi");
    addMapper("com.zalviro.profile");
    addMapper("com.zalviro.promo");
    addMapper("com.zalviro.receipt");
    addMapper("com.zalviro.register");
    addMapper("com.zalviro.splash_screen");
    addMapper("com.zalviro.status_transaction");
    addMapper("com.zalviro.transaction");
    addMapper("com.zalviro.transfersaldo");
    addMapper("com.zalviro.verification");
    addMapper("com.zalviro.voucher");
    addMapper("com.zalviro.handout");
    addMapper("com.zalviro.donation");
    addMapper("com.zalviro.flashsale");
  }
}
