package children

/**
 * Learning goals offered by the personalized child-learning question, in declaration order (the
 * ordinals the screen's switch map uses: PROBLEM_SOLVING 0, STEM 1, CREATIVITY 2, EMOTIONAL 3).
 * [key] is the value stored and sent to analytics.
 */
enum class ChildLearningOption(val key: String) {
    PROBLEM_SOLVING("problem_solving"),
    STEM("stem"),
    CREATIVITY("creativity"),
    EMOTIONAL("emotional"),
}
