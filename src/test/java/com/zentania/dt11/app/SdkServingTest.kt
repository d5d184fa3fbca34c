/*
 * Runs the generated blocking stub of the campaigns service against an in-process gRPC server,
 * with no Android runtime. The handler answers its first call with an empty response and fails
 * every later call with UNAVAILABLE, so two calls cover both paths.
 */
package com.zentania.dt11.app

import app.inappmessaging.sdkserving.FetchEligibleCampaignsRequest
import app.inappmessaging.sdkserving.FetchEligibleCampaignsResponse
import app.inappmessaging.sdkserving.SdkServingGrpc
import io.grpc.ServerServiceDefinition
import io.grpc.Status
import io.grpc.StatusRuntimeException
import io.grpc.inprocess.InProcessChannelBuilder
import io.grpc.inprocess.InProcessServerBuilder
import io.grpc.stub.ServerCalls
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** Job 24: the in-app messaging client's blocking call, against an in-process server (no Android). */
class SdkServingTest {

    @Test
    fun blockingCallGetsTheServersAnswerOrItsError() {
        val method = SdkServingGrpc.fetchEligibleCampaignsMethod
        var calls = 0
        // Registers the one method under its own service name; calls counts the requests in order.
        val service = ServerServiceDefinition.builder(method.serviceName!!)
            .addMethod(method, ServerCalls.asyncUnaryCall { _, reply ->
                if (++calls == 1) {
                    reply.onNext(FetchEligibleCampaignsResponse.getDefaultInstance())
                    reply.onCompleted()
                } else {
                    reply.onError(Status.UNAVAILABLE.asRuntimeException())
                }
            }).build()
        // A generated name keeps this server apart from any other in-process server in the run.
        val name = InProcessServerBuilder.generateName()
        // Both server and channel use directExecutor, so the handler runs without extra executor
        // threads.
        val server = InProcessServerBuilder.forName(name).directExecutor().addService(service).build().start()
        val channel = InProcessChannelBuilder.forName(name).directExecutor().build()
        try {
            val stub = SdkServingGrpc.newBlockingStub(channel)
            val request = FetchEligibleCampaignsRequest.getDefaultInstance()
            assertEquals(FetchEligibleCampaignsResponse.getDefaultInstance(), stub.fetchEligibleCampaigns(request))
            // The server's error reaches the blocking caller as a StatusRuntimeException carrying
            // the same status code.
            val e = assertThrows(StatusRuntimeException::class.java) { stub.fetchEligibleCampaigns(request) }
            assertEquals(Status.Code.UNAVAILABLE, e.status.code)
            assertEquals(2, calls)
        } finally {
            // Channel and server are shut down even when an assert fails.
            channel.shutdownNow()
            server.shutdownNow()
        }
    }
}
