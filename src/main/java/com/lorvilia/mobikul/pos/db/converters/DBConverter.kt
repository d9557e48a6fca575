/*
 * Room type converters that rebuild lists of POS entities from JSON text stored in one column.
 * Every method takes the same path: a null or empty string returns null, otherwise a Gson instance
 * is built for that call and parses the text as a list of the target entity. Where a custom
 * TypeAdapter is registered for the exact List type, Gson hands the whole array to that adapter.
 * Otherwise Gson maps fields by reflection, in some methods with BooleanTypeAdapter reading
 * primitive boolean fields. The methods share no state, so they can be called in any order.
 */
package com.lorvilia.mobikul.pos.db.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.lorvilia.mobikul.pos.db.entity.Administrator
import com.lorvilia.mobikul.pos.db.entity.CashDrawerModel
import com.lorvilia.mobikul.pos.db.entity.CashLedger
import com.lorvilia.mobikul.pos.db.entity.Category
import com.lorvilia.mobikul.pos.db.entity.Customer
import com.lorvilia.mobikul.pos.db.entity.CustomerProducts
import com.lorvilia.mobikul.pos.db.entity.Expense
import com.lorvilia.mobikul.pos.db.entity.ExpenseType
import com.lorvilia.mobikul.pos.db.entity.FloorModel
import com.lorvilia.mobikul.pos.db.entity.HoldCart
import com.lorvilia.mobikul.pos.db.entity.OptionValues
import com.lorvilia.mobikul.pos.db.entity.Options
import com.lorvilia.mobikul.pos.db.entity.OrderEntity
import com.lorvilia.mobikul.pos.db.entity.PaymentType
import com.lorvilia.mobikul.pos.db.entity.Payments
import com.lorvilia.mobikul.pos.db.entity.PaymentsRecord
import com.lorvilia.mobikul.pos.db.entity.Product
import com.lorvilia.mobikul.pos.db.entity.SalesLines
import com.lorvilia.mobikul.pos.db.entity.SalesRecord
import com.lorvilia.mobikul.pos.db.entity.Tax
import com.lorvilia.mobikul.pos.utils.MCLog

import java.io.Serializable

/**
 * The class keeps no fields, and each converter depends only on its argument, so repeated calls
 * with the same text give equal lists.
 */
class DBConverter : Serializable {
    /**
     * Parses a stored product list. Both null and "" give null rather than an empty list, while
     * "[]" reaches ProductTypeAdapter, so callers must tell null apart from an empty result.
     */
    @TypeConverter
    fun toProducts(data: String?): List<Product>? {
        data?.let {
            if (it.isNotEmpty()) {
                // The adapter is registered under List<Product>, not Product, so Gson gives it the
                // whole JSON array. The key built here and the type passed to fromJson come from
                // separate anonymous TypeTokens, but they are equal parameterized types, and that
                // equality is how Gson matches them.
                val gson = GsonBuilder().registerTypeAdapter(
                    object : TypeToken<List<Product>>() {}.type,
                    ProductTypeAdapter()
                ).create()
                // Malformed JSON makes Gson throw a JsonSyntaxException, which is not caught here
                // and propagates to the caller.
                return gson.fromJson<List<Product>>(data, object : TypeToken<List<Product>>() {}.type)
            }
        }
        return null
    }

    /**
     * Categories have no custom adapter, so Gson fills Category fields by matching JSON keys to
     * field names through reflection; for example, "[]" yields an empty list.
     */
    @TypeConverter
    fun toCategory(data: String?): List<Category>? {
        data?.let {
            if (it.isNotEmpty())
                return Gson().fromJson<List<Category>>(data, object : TypeToken<List<Category>>() {}.type)
        }
        return null
    }

    /**
     * As with products, OptionsTypeAdapter receives the whole array rather than single Options
     * objects.
     */
    @TypeConverter
    fun toOption(data: String?): List<Options>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<Options>>() {}.type, OptionsTypeAdapter()).create()
                return gson.fromJson<List<Options>>(data, object : TypeToken<List<Options>>() {}.type)
            }
        }
        return null
    }

    @TypeConverter
    fun toOrder(data: String?): List<OrderEntity>? {
        // Logs the raw column text before the null check, passing "" when the value is null so the
        // log call always gets a non-null string.
        MCLog.d("json", data ?: "")
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<OrderEntity>>() {}.type, OrderTypeAdapter())
                        .create()
                return gson.fromJson<List<OrderEntity>>(data, object : TypeToken<List<OrderEntity>>() {}.type)
            }
        }
        return null
    }

    /**
     * CashDrawerTypeAdapter decides how each drawer entry is read; this method only guards against
     * null and "" input.
     */
    @TypeConverter
    fun toCashDrawer(data: String?): List<CashDrawerModel>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<CashDrawerModel>>() {}.type, CashDrawerTypeAdapter()).create()
                return gson.fromJson<List<CashDrawerModel>>(data, object : TypeToken<List<CashDrawerModel>>() {}.type)
            }
        }
        return null
    }

    /**
     * Administrators are read with a default Gson that has no Boolean adapter, so any boolean
     * fields follow Gson's built-in rules.
     */
    @TypeConverter
    fun toAdmin(data: String?): List<Administrator>? {
        data?.let {
            if (it.isNotEmpty()) {
                return Gson().fromJson<List<Administrator>>(data, object : TypeToken<List<Administrator>>() {}.type)
            }
        }
        return null
    }

    /**
     * CustomerTypeAdapter is registered for the whole customer list.
     */
    @TypeConverter
    fun toCustomer(data: String?): List<Customer>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<Customer>>() {}.type, CustomerTypeAdapter()).create()
                return gson.fromJson<List<Customer>>(data, object : TypeToken<List<Customer>>() {}.type)
            }
        }
        return null
    }

    /**
     * Expense lists are mapped by reflection with default Gson settings.
     */
    @TypeConverter
    fun toExpense(data: String?): List<Expense>? {
        data?.let {
            if (it.isNotEmpty()) {
                return Gson().fromJson<List<Expense>>(data, object : TypeToken<List<Expense>>() {}.type)
            }
        }
        return null
    }

    /**
     * Expense types are also mapped by reflection, with no adapters registered.
     */
    @TypeConverter
    fun toExpenseType(data: String?): List<ExpenseType>? {
        data?.let {
            if (it.isNotEmpty()) {
                return Gson().fromJson<List<ExpenseType>>(data, object : TypeToken<List<ExpenseType>>() {}.type)
            }
        }
        return null
    }

    /**
     * FloorTypeAdapter also parses each floor's nested "tables" string; an input of "[]" returns
     * an empty mutable list.
     */
    @TypeConverter
    fun toFloors(data: String?): List<FloorModel>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<FloorModel>>() {}.type, FloorTypeAdapter()).create()
                return gson.fromJson<List<FloorModel>>(data, object : TypeToken<List<FloorModel>>() {}.type)
            }
        }
        return null
    }

    /**
     * Held carts are read through HoldCartTypeAdapter, registered for the list type.
     */
    @TypeConverter
    fun toHoldCart(data: String?): List<HoldCart>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<HoldCart>>() {}.type, HoldCartTypeAdapter()).create()
                return gson.fromJson<List<HoldCart>>(data, object : TypeToken<List<HoldCart>>() {}.type)
            }
        }
        return null
    }

    /**
     * Option values are parsed by reflection, unlike the Options list above, which goes through
     * OptionsTypeAdapter.
     */
    @TypeConverter
    fun toOptionValues(data: String?): List<OptionValues>? {
        data?.let {
            if (it.isNotEmpty()) {
                return Gson().fromJson<List<OptionValues>>(data, object : TypeToken<List<OptionValues>>() {}.type)
            }
        }
        return null
    }

    @TypeConverter
    fun toPaymentRecords(data: String?): List<PaymentsRecord>? {
        data?.let {
            if (it.isNotEmpty()) {
                // Only the primitive boolean type is overridden. Boolean::class.javaPrimitiveType
                // is boolean, so BooleanTypeAdapter reads non-null Kotlin Boolean fields of
                // PaymentsRecord, while nullable Boolean fields keep Gson's default handling and
                // the list itself is mapped by reflection.
                val gson = GsonBuilder()
                    .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter()).create()
                return gson.fromJson<List<PaymentsRecord>>(data, object : TypeToken<List<PaymentsRecord>>() {}.type)
            }
        }
        return null
    }

    @TypeConverter
    fun toPayments(data: String?): List<Payments>? {
        data?.let {
            if (it.isNotEmpty()) {
                // Registration order does not matter here: Gson picks an adapter by the exact type
                // it is asked for, and fromJson asks for List<Payments>, which goes to
                // PaymentsLinesTypeAdapter.
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<Payments>>() {}.type, PaymentsLinesTypeAdapter())
                        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter()).create()
                return gson.fromJson<List<Payments>>(data, object : TypeToken<List<Payments>>() {}.type)
            }
        }
        return null
    }

    /**
     * Payment types are read like payment records: fields are mapped by reflection, and primitive
     * boolean fields go through BooleanTypeAdapter.
     */
    @TypeConverter
    fun toPaymentsTypes(data: String?): List<PaymentType>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder()
                        .registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter()).create()
                return gson.fromJson<List<PaymentType>>(data, object : TypeToken<List<PaymentType>>() {}.type)
            }
        }
        return null
    }

    /**
     * TaxTypeAdapter is registered for the whole tax list.
     */
    @TypeConverter
    fun toTax(data: String?): List<Tax>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson =
                    GsonBuilder().registerTypeAdapter(object : TypeToken<List<Tax>>() {}.type, TaxTypeAdapter()).create()
                return gson.fromJson<List<Tax>>(data, object : TypeToken<List<Tax>>() {}.type)
            }
        }
        return null
    }

    @TypeConverter
    fun toSaleRecord(data: String?): List<SalesRecord>? {
        data?.let {
            if (it.isNotEmpty()) {
                // This uses the same pairing as toPayments, so SaleRecordTypeAdapter, registered
                // for List<SalesRecord>, receives the requested type.
                val gson = GsonBuilder().registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                    .registerTypeAdapter(object : TypeToken<List<SalesRecord>>() {}.type, SaleRecordTypeAdapter()).create()
                return gson.fromJson<List<SalesRecord>>(data, object : TypeToken<List<SalesRecord>>() {}.type)
            }
        }
        return null
    }

    /**
     * Sales lines mirror sale records, with SalesLinesTypeAdapter taking the list type.
     */
    @TypeConverter
    fun toSalesLines(data: String?): List<SalesLines>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson = GsonBuilder().registerTypeAdapter(Boolean::class.javaPrimitiveType, BooleanTypeAdapter())
                    .registerTypeAdapter(object : TypeToken<List<SalesLines>>() {}.type, SalesLinesTypeAdapter()).create()
                return gson.fromJson<List<SalesLines>>(data, object : TypeToken<List<SalesLines>>() {}.type)
            }
        }
        return null
    }

    @TypeConverter
    fun toCustomerProducts(data: String?): List<CustomerProducts>? {
        data?.let {
            if (it.isNotEmpty()) {
                // GsonBuilder().create() with nothing registered gives default settings, the same
                // as Gson(), so customer products are mapped by reflection.
                val gson = GsonBuilder().create()
                return gson.fromJson<List<CustomerProducts>>(data, object : TypeToken<List<CustomerProducts>>() {}.type)
            }
        }
        return null
    }

    /**
     * Cash ledger entries use the same default, reflection-only parsing.
     */
    @TypeConverter
    fun toCashLedger(data: String?): List<CashLedger>? {
        data?.let {
            if (it.isNotEmpty()) {
                val gson = GsonBuilder().create()
                return gson.fromJson<List<CashLedger>>(data, object : TypeToken<List<CashLedger>>() {}.type)
            }
        }
        // Reached for both null and "" input.
        return null
    }

}
