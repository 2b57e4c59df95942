package content

/** [banner.BannerContent] under the package the EvvaNia provider imports it from. */
typealias BannerContent = banner.BannerContent
