/*
 * Writes a DescriptionType model as an EXI element named by the caller, with two required text
 * children, key followed by value. Both children are placed in the namespace of a locally built
 * ExiSerializationContext, and the model's strings are passed to the writer with no conversion. A
 * missing key or value raises SerializerException, and I/O and encoder failures are logged and
 * wrapped in SerializerException. GenericProblemTypeSerializer calls this once per entry of its
 * description list.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* DescriptionType Element Serializer
*/
public class DescriptionTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private DescriptionType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public DescriptionTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (DescriptionType) context.model;
          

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
          // The outer element uses the caller's namespace, while key and value use this one.
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              // key is checked before value, so a model missing both reports only the key.
              if ( this.model.hasKey() ) {
                writer.writeStartElement(nextNamespace, "key");
                writer.write(this.model.getKey());
                writer.writeEndElement();
              }
              else {
                // The outer start element is already written at this point, so the exception
                // leaves it open in the output.
                throw new SerializerException( "Missing required Element key");
              }

              if ( this.model.hasValue() ) {
                writer.writeStartElement(nextNamespace, "value");
                writer.write(this.model.getValue());
                writer.writeEndElement();
              }
              else {
                // When only value is missing, the key child has already been written in full
                // before this exception.
                throw new SerializerException( "Missing required Element value");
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
