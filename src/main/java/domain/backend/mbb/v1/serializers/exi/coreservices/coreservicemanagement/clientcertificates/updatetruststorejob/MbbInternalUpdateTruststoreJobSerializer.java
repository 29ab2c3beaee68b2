/*
 * Unwraps an internal update-truststore-job wrapper. It takes the wrapped job from the model and
 * hands it to UpdateTruststoreJobSerializer, with a child context in the update-truststore-job
 * namespace on the caller's writer. It writes no element of its own, and throws
 * SerializerException when the job is absent.
 */
package domain.backend.mbb.v1.serializers.exi.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.clientcertificates.updatetruststorejob.MbbInternalUpdateTruststoreJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

public class MbbInternalUpdateTruststoreJobSerializer implements IModelSerializer {
	
	private MbbInternalUpdateTruststoreJob model = null;

	@Override
	public Object serialize(SerializationContext serializationContext)
			throws SerializerException {
	    String currentNamespace = "";
	    String currentNamespacePrefix = "";
	    
		ExiSerializationContext context = (ExiSerializationContext) serializationContext;
	
		// Cast to MbbInternalUpdateTruststoreJob model
		this.model = (MbbInternalUpdateTruststoreJob) context.model;
	
		currentNamespace = "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0";
		currentNamespacePrefix = "updateTruststoreJob_v1_0_0";
		
		// The caller's element name goes into the child context, and no other name is set before
		// the delegation below.
		ExiSerializationContext nextContext = new ExiSerializationContext(context.writer, null, "updateTruststoreJob_v1_0_0", "http://www.vw.com/mbb/updateTruststoreJob_v1_0_0", context.name);
		
		if ( this.model.hasUpdateTruststoreJob() )
		{
		  IModelSerializer serializer = new UpdateTruststoreJobSerializer();
		  
          nextContext.model = this.model.getUpdateTruststoreJob();
          
          // There is no catch here, so any SerializerException from the job serializer reaches the
          // caller unchanged.
          serializer.serialize(nextContext);
		}
		else
		{
		  throw new SerializerException("Missing required Element updateTruststoreJob");
		}
				
		return null;
		}	
}
