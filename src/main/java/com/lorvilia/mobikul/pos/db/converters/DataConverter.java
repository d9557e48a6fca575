/*
 * Converts model objects and lists to JSON text and back, so that Room can store each one in a
 * single text column. Every converter builds its own Gson with a TypeToken for the target type,
 * and no state is shared between calls. All writers return null for null input. The plain readers
 * return null for null or empty text, while the extras, admin extras, addons, product and
 * attachments readers return an empty object or list for null, empty, "[]" or "{}" text and on any
 * parse error. The cart reader first repairs an empty customer extras string before Gson parses
 * it.
 */
package com.lorvilia.mobikul.pos.db.converters;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvilia.mobikul.pos.db.entity.OptionValues;
import com.lorvilia.mobikul.pos.db.entity.Options;
import com.lorvilia.mobikul.pos.db.entity.Product;
import com.lorvilia.mobikul.pos.db.entity.Tax;
import com.lorvilia.mobikul.pos.model.Addons;
import com.lorvilia.mobikul.pos.model.AdminExtras;
import com.lorvilia.mobikul.pos.model.CartModel;
import com.lorvilia.mobikul.pos.model.CashDrawerItems;
import com.lorvilia.mobikul.pos.model.CashModel;
import com.lorvilia.mobikul.pos.model.Extras;
import com.lorvilia.mobikul.pos.model.ProductCategoryModel;
import com.lorvilia.mobikul.pos.model.ProductTagData;
import com.lorvilia.mobikul.pos.model.Tables;
import com.lorvilia.mobikul.pos.utils.MCLog;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DataConverter implements Serializable {

    /**
     * Null stays null, so the column is stored as NULL, while an empty list is written as "[]".
     */
    @TypeConverter
    public String fromProductCategoriesList(List<ProductCategoryModel> productCategories) {
        if (productCategories == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<ProductCategoryModel>>() {
        }.getType();
        String json = gson.toJson(productCategories, type);

        return json;
    }

    @TypeConverter
    public List<ProductCategoryModel> toProductCategoriesList(String productCategoriesString) {
        // Null and empty text both read back as null, so a stored "[]" gives an empty list but a
        // NULL or empty column gives null.
        if (productCategoriesString == null || productCategoriesString.isEmpty()) {
            return (null);
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type at runtime, so Gson builds
        // ProductCategoryModel objects instead of generic maps.
        Type type = new TypeToken<List<ProductCategoryModel>>() {
        }.getType();

        List<ProductCategoryModel> productcategories = gson.fromJson(productCategoriesString, type);

        return productcategories;
    }


    @TypeConverter
    public String fromOptionValuesList(List<OptionValues> optionValues) {
        if (optionValues == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<OptionValues>>() {
        }.getType();
        String json = gson.toJson(optionValues, type);

        return json;
    }

    /**
     * As with categories, empty text is treated like NULL and yields null rather than an empty
     * list.
     */
    @TypeConverter
    public List<OptionValues> toOptionValuesList(String optionValuesString) {
        if (optionValuesString == null || optionValuesString.isEmpty()) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<OptionValues>>() {
        }.getType();

        List<OptionValues> current_option = gson.fromJson(optionValuesString, type);

        return current_option;
    }


    @TypeConverter
    public String fromOptionList(List<Options> options) {
        if (options == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Options>>() {
        }.getType();
        String json = gson.toJson(options, type);

        return json;
    }

    /**
     * Same null and empty handling as the option values reader, for lists of Options.
     */
    @TypeConverter
    public List<Options> toOptionsList(String optionString) {
        if (optionString == null || optionString.isEmpty()) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Options>>() {
        }.getType();

        List<Options> current_option = gson.fromJson(optionString, type);

        return current_option;
    }

    /**
     * The whole cart, including its nested customer, is written as one JSON object, and the reader
     * below depends on that "customer" key.
     */
    @TypeConverter
    public String fromCartModelToString(CartModel cartData) {
        if (cartData == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<CartModel>() {
        }.getType();
        String json = gson.toJson(cartData, type);

        return json;
    }

    @TypeConverter
    public CartModel fromStringToCartModel(String cartDataString) {

        // The raw text is logged before any check, including when it is null.
        MCLog.d("cart", "cart" + cartDataString);

        try {
            // Parsing starts with org.json, so null or empty text throws here and ends in the
            // catch with an empty CartModel. The later null check is only reached for text that
            // has already parsed.
            JSONObject jsonObject = new JSONObject(cartDataString);

            // A cart with no "customer" key, or whose customer is not a JSON object, throws here
            // and also yields an empty CartModel.
            JSONObject customerObj = new JSONObject(jsonObject.get("customer").toString());

            // An empty customer "extras" string is replaced with an empty object so Gson can parse it
            if (customerObj.has("extras") && customerObj.get("extras").equals("")) {
                customerObj.put("extras", new JSONObject());
                jsonObject.put("customer", customerObj);
                // The repaired object is serialized again, so Gson reads the fixed text instead of
                // the original.
                cartDataString = jsonObject.toString();
            }
            if (cartDataString == null || cartDataString.isEmpty()) {
                return null;
            } else {
                Gson gson = new Gson();
                Type typeToken = new TypeToken<CartModel>() {
                }.getType();

                CartModel cart = gson.fromJson(cartDataString, typeToken);

                return cart;
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // Every failure returns a fresh CartModel rather than null. Callers therefore get a
            // usable object, but they cannot tell a broken row from an empty cart.
            return new CartModel();
        }
    }


    @TypeConverter
    public String fromCashModelToString(CashModel cashData) {
        if (cashData == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<CashModel>() {
        }.getType();
        String json = gson.toJson(cashData, type);

        return json;
    }

    /**
     * This is the single-Tax reader. Room picks between it and the List<Tax> pair below by the
     * declared type of the field.
     */
    @TypeConverter
    public Tax fromStringToTaxModel(String taxDataString) {
        if (taxDataString == null || taxDataString.isEmpty()) {
            return null;
        } else {
            Gson gson = new Gson();
            Type typeToken = new TypeToken<Tax>() {
            }.getType();

            Tax taxModel = gson.fromJson(taxDataString, typeToken);

            return taxModel;
        }
    }


    @TypeConverter
    public String fromTaxModelToString(Tax taxData) {
        if (taxData == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<Tax>() {
        }.getType();
        String json = gson.toJson(taxData, type);

        return json;
    }


    /**
     * Reads a JSON array of taxes, and returns null for null or empty text.
     */
    @TypeConverter
    public List<Tax> fromStringToTaxesModel(String taxDataString) {
        if (taxDataString == null || taxDataString.isEmpty()) {
            return null;
        } else {
            Gson gson = new Gson();
            Type typeTokenList = new TypeToken<List<Tax>>() {
            }.getType();

            List<Tax> taxesModel = gson.fromJson(taxDataString, typeTokenList);

            return taxesModel;
        }
    }

    @TypeConverter
    public String fromTaxesModelToString(List<Tax> taxData) {
        if (taxData == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Tax>>() {
        }.getType();
        String json = gson.toJson(taxData, type);

        return json;
    }


    @TypeConverter
    public CashModel fromStringToCashModel(String cashDataString) {
        // The text is logged before the null check, so null input is passed to the logger as well.
        MCLog.d("cash-date", cashDataString);
        if (cashDataString == null || cashDataString.isEmpty()) {
            return null;
        } else {
            Gson gson = new Gson();
            Type typeToken = new TypeToken<CashModel>() {
            }.getType();

            // The parse result is a CashModel despite the variable name; text that is not valid
            // JSON throws out of this converter because there is no catch here.
            CashModel taxModel = gson.fromJson(cashDataString, typeToken);

            return taxModel;
        }
    }

    @TypeConverter
    public String fromCashDrawerItemToString(List<CashDrawerItems> cashDrawerItems) {
        if (cashDrawerItems == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<CashDrawerItems>>() {
        }.getType();
        String json = gson.toJson(cashDrawerItems, type);
        return json;
    }

    @TypeConverter
    public List<CashDrawerItems> fromStringToCashDrawerItem(String cashDrawerItemsString) {
        // Unlike the other plain readers, only null is short-circuited here, and empty text is
        // handed straight to Gson.
        if (cashDrawerItemsString == null) {
            return null;
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<CashDrawerItems>>() {
        }.getType();

        List<CashDrawerItems> cashDrawerItems = gson.fromJson(cashDrawerItemsString, type);
        return cashDrawerItems;
    }


    @TypeConverter
    public String fromTablesToString(List<Tables> tables) {
        if (tables == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<Tables>>() {
        }.getType();
        String json = gson.toJson(tables, type);

        return json;
    }

    /**
     * Reads a list of Tables, and null or empty text gives null.
     */
    @TypeConverter
    public List<Tables> fromStringToTables(String tables) {
        if (tables == null || tables.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Tables>>() {
        }.getType();

        List<Tables> tablesList = gson.fromJson(tables, type);

        return tablesList;
    }


    /**
     * Despite the parameter name, this pair stores product tag lists and follows the null-in,
     * null-out pattern.
     */
    @TypeConverter
    public String fromProductTagstoString(List<ProductTagData> tables) {
        if (tables == null) {
            return (null);
        }

        Gson gson = new Gson();
        Type type = new TypeToken<List<ProductTagData>>() {
        }.getType();
        String json = gson.toJson(tables, type);

        return json;
    }

    @TypeConverter
    public List<ProductTagData> fromStringToProductTags(String tables) {
        if (tables == null || tables.isEmpty()) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<ProductTagData>>() {
        }.getType();

        List<ProductTagData> tablesList = gson.fromJson(tables, type);

        return tablesList;
    }

    @TypeConverter
    public Extras fromStringToExtras(String extras) {
        try {
            // "[]" and "{}" both count as empty. So an Extras stored as "{}" comes back as a new
            // Extras, not as a parsed object.
            if (!(extras == null || extras.isEmpty() || extras.equals("[]") || extras.equals("{}"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<Extras>() {
                }.getType();

                Extras extrasData = gson.fromJson(extras, type);

                return extrasData;
            } else {
                return new Extras();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return new Extras();
        }
    }

    @TypeConverter
    public String fromExtrasToString(Extras tables) {
        if (tables == null) {
            return (null);
        }

        // If serialization fails, the fallback "{}" is returned. The reader above turns that into
        // a new Extras, so a failed write round-trips to an empty object.
        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Extras>() {
            }.getType();
            String json = gson.toJson(tables, type);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return "{}";
        }

    }


    /**
     * Same guard and fallback as the Extras reader, applied to AdminExtras. Null, empty, "[]",
     * "{}" or broken text all give a new AdminExtras.
     */
    @TypeConverter
    public AdminExtras fromStringToAdminExtras(String extras) {
        try {
            if (!(extras == null || extras.isEmpty() || extras.equals("[]") || extras.equals("{}"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<AdminExtras>() {
                }.getType();

                AdminExtras extrasData = gson.fromJson(extras, type);

                return extrasData;
            } else {
                return new AdminExtras();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return new AdminExtras();
        }
    }

    @TypeConverter
    public String fromAdminExtrasToString(AdminExtras tables) {
        if (tables == null) {
            return (null);
        }

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<AdminExtras>() {
            }.getType();
            String json = gson.toJson(tables, type);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // The "{}" fallback is one of the texts the AdminExtras reader treats as empty.
            return "{}";
        }

    }

    @TypeConverter
    public List<Addons> fromStringToAddons(String extras) {
        try {
            // Empty markers and parse errors give a new empty list instead of null, so callers can
            // iterate over the result directly.
            if (!(extras == null || extras.isEmpty() || extras.equals("[]") || extras.equals("{}"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<Addons>>() {
                }.getType();

                List<Addons> extrasData = gson.fromJson(extras, type);

                return extrasData;
            } else {
                return new ArrayList<Addons>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return new ArrayList<Addons>();
        }
    }

    /**
     * Null input writes NULL, which the reader above turns into an empty list, so a null addons
     * list comes back as empty after a round trip.
     */
    @TypeConverter
    public String fromAddonsToString(List<Addons> data) {
        if (data == null) {
            return (null);
        }

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<Addons>>() {
            }.getType();
            String json = gson.toJson(data, type);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // The "[]" fallback matches the reader's empty marker, so a failed write reads back as
            // an empty list.
            return "[]";
        }

    }

    @TypeConverter
    public Product fromStringToProduct(String extras) {
        try {
            // "[]" is treated as empty here too, even though Product is an object. Either marker
            // gives a default new Product.
            if (!(extras == null || extras.isEmpty() || extras.equals("[]") || extras.equals("{}"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<Product>() {
                }.getType();

                Product extrasData = gson.fromJson(extras, type);

                return extrasData;
            } else {
                return new Product();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // A parse error also yields a default Product, so a damaged column shows up as a blank
            // product rather than an exception.
            return new Product();
        }
    }

    @TypeConverter
    public String fromProductToString(Product tables) {
        if (tables == null) {
            return (null);
        }

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<Product>() {
            }.getType();
            String json = gson.toJson(tables, type);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // If serialization fails, the "{}" fallback is returned, which the reader turns into a
            // new Product.
            return "{}";
        }

    }


    @TypeConverter
    public List<String> fromStringToAttachments(String data) {
        try {
            // Stored as a JSON array of strings. For example, ["a.jpg","b.pdf"] reads back as a
            // two-element list, while "[]" or NULL gives a new empty list.
            if (!(data == null || data.isEmpty() || data.equals("[]") || data.equals("{}"))) {
                Gson gson = new Gson();
                Type type = new TypeToken<List<String>>() {
                }.getType();

                List<String> attachments = gson.fromJson(data, type);

                return attachments;
            } else {
                return new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            return new ArrayList<>();
        }
    }

    @TypeConverter
    public String fromAttachmentsToString(List<String> data) {
        // Null stays null here, but the reader turns NULL into an empty list, so null is not
        // preserved across a round trip.
        if (data == null) {
            return (null);
        }

        try {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>() {
            }.getType();
            String json = gson.toJson(data, type);

            return json;
        } catch (Exception e) {
            e.printStackTrace();
            e.getLocalizedMessage();
            MCLog.d("Error", e.getLocalizedMessage());
            // The "[]" fallback reads back as an empty list through the matching reader.
            return "[]";
        }

    }
}
