/*
 * Serializes a NotifyCustomerDataplanJobInternal wrapper by handing its single required
 * notifyCustomerDataplanJob child to NotifyCustomerDataplanJobTypeSerializer, without writing any
 * element of its own. A fresh child context shares the caller's writer, and the child model is
 * placed on that context before delegation. If the child is absent, a SerializerException is
 * thrown before anything is written.
 */
package domain.backend.mbb.v1.serializers.exi.notifycustomerdataplan.notifycustomerdataplanjob;

import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobInternal;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;

/**
* NotifyCustomerDataplanJobInternal Element Serializer
*/
public class NotifyCustomerDataplanJobInternalSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private NotifyCustomerDataplanJobInternal model = null;	
		
	/**
	 * This is the default constructor
	 */
	public NotifyCustomerDataplanJobInternalSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (NotifyCustomerDataplanJobInternal) context.model;
          

          IModelSerializer serializer;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;

          currentNamespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
          currentNamespacePrefix = "notifyCustomerDataplanJob";
          // nextContext shares context.writer, so whatever the child writes lands in the same
          // output. It is built with context.name as its last argument and nextContext.name is
          // never reassigned here, so the child is not given a separate element name.
          nextContext = new ExiSerializationContext(context.writer, null, "notifyCustomerDataplanJob", "http://www.vw.com/mbb/notifyCustomerDataplanJob", context.name);
          


          if ( this.model.hasNotifyCustomerDataplanJob() ) {
             
             serializer = new NotifyCustomerDataplanJobTypeSerializer();

             // The model must be set before serialize runs, because the child serializer reads it
             // from the context it receives.
             nextContext.model = this.model.getNotifyCustomerDataplanJob();

             serializer.serialize(nextContext);
          }
          else {
            // Nothing has been written yet on this path, so a missing child leaves the writer
            // untouched.
            throw new SerializerException( "Missing required Element notifyCustomerDataplanJob");
          }

          
  		return null;	
          

	}
	
	
}
