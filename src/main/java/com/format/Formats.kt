package com.format

import com.game.account.FieldJoiner
import com.game.account.TextUtils2

// The payout screens' number forms (the Java screens call them on TextUtils2).

/** 1234.5 gives "1,234.50". */
fun Double.formatMoney(): String = TextUtils2.formatMoney(this)

/** A bank card number in groups of four: "123456789" gives "1234 5678 9". */
fun String.groupByFour(): String = TextUtils2.groupByFour(this)

/** Five digits or more, nothing else. */
fun String.isValidNumber(): Boolean = TextUtils2.isValidNumber(this)

/** A phone-like number split 3-4-rest: "13812345678" gives "138 1234 5678". */
fun String.formatNumber(): String = replace("(\\d{3})(\\d{0,4})(\\d*)".toRegex(), FieldJoiner.INSTANCE)
