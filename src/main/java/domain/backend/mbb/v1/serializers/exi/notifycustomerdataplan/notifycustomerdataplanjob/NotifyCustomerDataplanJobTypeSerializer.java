/*
 * Writes a NotifyCustomerDataplanJobType model as one EXI element named by the caller. After an
 * optional xsi:type attribute, it emits an optional popupServiceID text child and then a required
 * status child, in that fixed order. Child elements take their namespace from a freshly built
 * ExiSerializationContext rather than from the caller, so parent and children may sit in different
 * namespaces. I/O and encoder failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.notifycustomerdataplan.notifycustomerdataplanjob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.notifycustomerdataplan.notifycustomerdataplanjob.NotifyCustomerDataplanJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* NotifyCustomerDataplanJobType Element Serializer
*/
public class NotifyCustomerDataplanJobTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private NotifyCustomerDataplanJobType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public NotifyCustomerDataplanJobTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (NotifyCustomerDataplanJobType) context.model;
          

          Writer writer;
          String namespace;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/notifyCustomerDataplanJob";
          currentNamespacePrefix = "notifyCustomerDataplanJob";
          nextContext = new ExiSerializationContext(context.writer, null, "notifyCustomerDataplanJob", "http://www.vw.com/mbb/notifyCustomerDataplanJob", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          // Child elements use this namespace, while the enclosing element uses context.namespace,
          // which the caller chose.
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);
              
              // The xsi:type value is the type name qualified with this schema's namespace in
              // braces, and it is written right after the attribute is opened.
              if( context.xsiType != null  ) {    
            	writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
            	writer.write("{http://www.vw.com/mbb/notifyCustomerDataplanJob}" + context.xsiType);

              }      
              
              // popupServiceID is optional: when hasPopupServiceID is false, no element is written
              // at all, not even an empty one.
              if ( this.model.hasPopupServiceID() ) {
                writer.writeStartElement(nextNamespace, "popupServiceID");
                writer.write(this.model.getPopupServiceID());
                writer.writeEndElement();
              }

              if ( this.model.hasStatus() ) {
                writer.writeStartElement(nextNamespace, "status");
                // The status value is boxed into a Long and written as decimal text, so a status
                // of 2 is encoded as "2".
                writer.write(String.valueOf(new Long(this.model.getStatus())));
                writer.writeEndElement();
              }
              else {
                // By this point the parent start element, and possibly popupServiceID, are already
                // on the writer. A missing status therefore leaves a partly written element
                // behind, and that output should not be reused after this exception.
                throw new SerializerException( "Missing required Element status");
              }
              
              // This closes the element opened with context.name, so it must come after all child
              // writes.
              writer.writeEndElement();
              
        } catch (IOException e) {   	
              Log.e(this.getClass().getName(), "I/O error while writting an element", e);
              throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
        	  Log.e(this.getClass().getName(), "EXI encoder error", e);
        	  throw new SerializerException(e.getMessage(), e);
        }
        
  		return null;	
          

	}
	
	
}
