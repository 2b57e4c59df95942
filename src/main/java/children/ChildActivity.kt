package children

/**
 * Activities offered by the personalized child-activities question, in the order of the option
 * strings (screen_personalized_child_activities_option_1 to _6). [id] is the value stored and sent
 * to analytics.
 */
enum class ChildActivity(val id: String) {
    ARTS("arts"),
    EXPLORATION("exploration"),
    STORYTELLING("storytelling"),
    BUILDING("building"),
    MUSIC("music"),
    DRESSUP("dressup"),
}
