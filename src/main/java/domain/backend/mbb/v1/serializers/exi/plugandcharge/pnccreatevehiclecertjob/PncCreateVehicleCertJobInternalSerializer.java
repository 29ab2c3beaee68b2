/*
 * Serializes the internal wrapper of a certificate job by passing its one required child to
 * PncCreateVehicleCertJobTypeSerializer. The wrapper writes no element of its own. A fresh context
 * is built from the caller's writer and element name but with this file's namespace and prefix, so
 * the child writes its element under the caller's name in that namespace.
 */
package domain.backend.mbb.v1.serializers.exi.plugandcharge.pnccreatevehiclecertjob;

import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobInternal;
import domain.backend.mbb.v1.models.plugandcharge.pnccreatevehiclecertjob.PncCreateVehicleCertJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class PncCreateVehicleCertJobInternalSerializer implements IModelSerializer {

    private PncCreateVehicleCertJobInternal model = null;

    @Override
    public Object serialize( final SerializationContext serializationContext ) throws SerializerException {

        ExiSerializationContext ctx = (ExiSerializationContext) serializationContext;
        // The model field is set on each call and is read only inside this method.
        this.model = (PncCreateVehicleCertJobInternal) ctx.model;
        
        final String currentNamespace = "http://www.vw.com/mbb/pncCreateVehicleCertJob";
        final String currentNamespacePrefix = "pncCreateVehicleCertJob";
        final ExiSerializationContext context = new ExiSerializationContext( ctx.writer, null, currentNamespacePrefix, currentNamespace, ctx.name );

        {
            // A missing child fails before anything is written, because the child serializer is
            // what opens the element.
            if( false == this.model.hasPncCreateVehicleCertJob() ) {
                throw new SerializerException( "Missing required Element pncCreateVehicleCertJob" );
            }

            PncCreateVehicleCertJobTypeSerializer pncCreateVehicleCertJobSerializer = new PncCreateVehicleCertJobTypeSerializer();
            PncCreateVehicleCertJobType pncCreateVehicleCertJobModel = (PncCreateVehicleCertJobType) this.model.getPncCreateVehicleCertJob();

            context.model = pncCreateVehicleCertJobModel;

            pncCreateVehicleCertJobSerializer.serialize( context );
        }

        return null;
    }

}
