/*
 * Writes an AgentNotAvailableType model as an EXI element named by the caller, containing exactly
 * one required agentId child written as decimal text. The outer element uses the caller's
 * namespace, while agentId uses the namespace of a locally built ExiSerializationContext. A model
 * without an agentId causes a SerializerException after the outer start element has already been
 * written. I/O and encoder errors are logged and wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.AgentNotAvailableType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* AgentNotAvailableType Element Serializer
*/
public class AgentNotAvailableTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private AgentNotAvailableType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public AgentNotAvailableTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (AgentNotAvailableType) context.model;
          

          Writer writer;
          String namespace;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
          currentNamespacePrefix = "odcConfStatus";
          nextContext = new ExiSerializationContext(context.writer, null, "odcConfStatus", "http://www.vw.com/mbb/odcConfStatus", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          // Only the namespace is taken from nextContext; this class never passes the context on
          // to another serializer.
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              // No xsi:type attribute is written here, even if context.xsiType is set.
              if ( this.model.hasAgentId() ) {
                writer.writeStartElement(nextNamespace, "agentId");
                // For example, an agentId of 17 is boxed to a Long and written as the text "17".
                writer.write(String.valueOf(new Long(this.model.getAgentId())));
                writer.writeEndElement();
              }
              else {
                // The start element opened above is not closed on this path, so the writer holds
                // an unfinished element when the exception leaves.
                throw new SerializerException( "Missing required Element agentId");
              }
              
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
