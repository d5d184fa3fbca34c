/*
 * Client-side gRPC glue for a single unary call, FetchEligibleCampaigns, on the
 * InAppMessagingSdkServing service. The call's MethodDescriptor is built once with double-checked
 * locking and cached. Class initialization also stores it in the public deprecated field.
 * newBlockingStub wraps a Channel, and fetchEligibleCampaigns sends one request and waits for the
 * single response.
 */
package app.inappmessaging.sdkserving;

import io.grpc.CallOptions;
import io.grpc.Channel;
import io.grpc.MethodDescriptor;
import io.grpc.protobuf.lite.ProtoLiteUtils;
import io.grpc.stub.AbstractStub;
import io.grpc.stub.ClientCalls;

public final class SdkServingGrpc {

    private SdkServingGrpc() {
    }

    @Deprecated
    public static final MethodDescriptor<FetchEligibleCampaignsRequest,
            FetchEligibleCampaignsResponse> fetchEligibleCampaignsMethod = buildFetchEligibleCampaignsMethod();

    /**
     * This field has no initializer. The earlier field's initializer runs first during class
     * initialization and assigns this cache, and a later initializer here would have overwritten
     * that value. volatile lets the unlocked first read see a fully built descriptor.
     */
    private static volatile MethodDescriptor<FetchEligibleCampaignsRequest,
            FetchEligibleCampaignsResponse> cachedMethod;

    private static MethodDescriptor<FetchEligibleCampaignsRequest,
            FetchEligibleCampaignsResponse> buildFetchEligibleCampaignsMethod() {
        MethodDescriptor method = cachedMethod;
        if (method == null) {
            synchronized (SdkServingGrpc.class) {
                method = cachedMethod;
                if (method == null) {
                    method = cachedMethod = MethodDescriptor
                            .<FetchEligibleCampaignsRequest, FetchEligibleCampaignsResponse>newBuilder()
                            .setType(MethodDescriptor.MethodType.UNARY)
                            .setFullMethodName(MethodDescriptor
                                    .generateFullMethodName("google.internal.firebase.inappmessaging.v1.sdkserving.InAppMessagingSdkServing",
                                            "FetchEligibleCampaigns"))
                            .setSampledToLocalTracing(true).setRequestMarshaller(ProtoLiteUtils.marshaller(FetchEligibleCampaignsRequest.getDefaultInstance()))
                            .setResponseMarshaller(ProtoLiteUtils.marshaller(FetchEligibleCampaignsResponse.getDefaultInstance()))
                            .build();
                }
            }
        }
        return method;
    }

    public static BlockingStub newBlockingStub(
            Channel channel) {
        return new BlockingStub(channel);
    }

    public static final class BlockingStub extends AbstractStub<BlockingStub> {
        private BlockingStub(
                Channel channel) {
            super(channel);
        }

        private BlockingStub(
                Channel channel,
                CallOptions callOptions) {
            super(channel, callOptions);
        }

        /**
         * AbstractStub calls build whenever new CallOptions are applied. It returns a fresh stub
         * on the same channel and leaves this one unchanged.
         */
        @Override
        protected BlockingStub build(
                Channel channel,
                CallOptions callOptions) {
            return new BlockingStub(channel, callOptions);
        }

        public FetchEligibleCampaignsResponse fetchEligibleCampaigns(
                FetchEligibleCampaignsRequest request) {
            // Blocks the calling thread until the server replies. A failed call surfaces as an
            // exception from ClientCalls instead of a returned value.
            return ClientCalls.blockingUnaryCall(getChannel(), buildFetchEligibleCampaignsMethod(), getCallOptions(), request);
        }
    }
}
