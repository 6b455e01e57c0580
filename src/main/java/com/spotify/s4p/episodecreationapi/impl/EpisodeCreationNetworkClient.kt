package com.spotify.s4p.episodecreationapi.impl

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * 剧集创建网络客户端接口
 *
 * 提供剧集创建相关的网络API调用功能，使用Retrofit框架实现HTTP请求。
 * 支持创建新剧集的异步操作，返回Single响应流。
 */
interface EpisodeCreationNetworkClient {
    /**
     * 创建新剧集
     *
     * 向服务器发送创建剧集的请求，包含节目URI和可选的小时偏移。
     * 返回创建成功的剧集信息或错误响应。
     *
     * @param showUri 所属节目的URI标识符
     * @param request 创建剧集的请求数据，包含节目URI和可选的小时偏移
     * @return 包含创建结果的Single响应流
     */
    @POST("/episode-creation-bff/v1/shows/{show_uri}/episodes")
    fun createEpisode(
        @Path("show_uri") showUri: String,
        @Body request: CreateEpisodeRequest
    ): Single<CreateEpisodeResponse>
}
