/*
 * Writes one empty EXI element for a SendMobilityVehicleStatusGeoJobType model. serialize casts
 * the generic context to ExiSerializationContext, opens an element named context.name in
 * context.namespace, optionally adds an xsi:type attribute, and closes the element without writing
 * any child content. The caller's context supplies the element name and namespace, so the caller
 * decides where the element sits in the document. I/O and encoder failures are logged and rethrown
 * as SerializerException, and the method returns null on success.
 */
package domain.backend.mbb.v1.serializers.exi.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.mobilityvehiclestatusgeo.sendmobilityvehiclestatusgeojob.SendMobilityVehicleStatusGeoJobType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/**
* SendMobilityVehicleStatusGeoJobType Element Serializer
*/
public class SendMobilityVehicleStatusGeoJobTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private SendMobilityVehicleStatusGeoJobType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public SendMobilityVehicleStatusGeoJobTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		
		// The cast throws ClassCastException if the caller passed another SerializationContext
		// subtype. The model cast below likewise needs context.model to be a
		// SendMobilityVehicleStatusGeoJobType or null.
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (SendMobilityVehicleStatusGeoJobType) context.model;
          

          Writer writer;
          String namespace;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob";
          currentNamespacePrefix = "sendMobilityVehicleStatusGeoJob";
          nextContext = new ExiSerializationContext(context.writer, null, "sendMobilityVehicleStatusGeoJob", "http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob", context.name);
          

          writer = context.writer;        

          namespace = context.namespace;

          nextNamespace = nextContext.namespace;

          
          try {

              // Start and end are written back to back, so the element carries at most the
              // xsi:type attribute and never any text or children.
              writer.writeStartElement(namespace, context.name);
                                    
              // The attribute is emitted only when the caller set xsiType; when it is null the
              // element is written bare.
              if( context.xsiType != null  ) {    
            	  // Writes the xsi:type attribute qualified with this schema's namespace
            	  writer.writeAttribute("http://www.w3.org/2001/XMLSchema-instance", "type");
            	  // The value is a brace-qualified name written right after the attribute is
            	  // opened: an xsiType of Foo is written as this schema's namespace in braces,
            	  // directly followed by Foo.
            	  writer.write("{http://www.vw.com/mbb/sendMobilityVehicleStatusGeoJob}" + context.xsiType);
              }
              writer.writeEndElement();
              
        } catch (IOException e) {   	
              // Both catch branches log with the class name as tag and wrap the original exception
              // with its message, so I/O and encoder failures reach callers as SerializerException
              // with the cause attached.
              Log.e(this.getClass().getName(), "I/O error while writting an element", e);
              throw new SerializerException(e.getMessage(), e);
        } catch (EFXException e) {
        	  Log.e(this.getClass().getName(), "EXI encoder error", e);
        	  throw new SerializerException(e.getMessage(), e);
        }
        
  		// Success is signalled by returning null; the output lives in the shared writer, not in
  		// the return value.
  		return null;	
        

	}
	
	
}
