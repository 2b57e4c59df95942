package children

/**
 * Age groups offered by the personalized child-age question, youngest first. [key] is the value
 * stored and sent to analytics.
 */
enum class ChildAgeBucket(val key: String) {
    AGE_1("1"),
    AGE_2("2"),
    AGE_3("3"),
    AGE_4("4"),
    AGE_5("5"),
    AGE_6_PLUS("6+"),
}
