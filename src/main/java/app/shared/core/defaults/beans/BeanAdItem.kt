package app.shared.core.defaults.beans

/**
 * One ad of the drawer: its image, name and link.
 */
class BeanAdItem(val image: String?, val name: String?, val url: String?)
