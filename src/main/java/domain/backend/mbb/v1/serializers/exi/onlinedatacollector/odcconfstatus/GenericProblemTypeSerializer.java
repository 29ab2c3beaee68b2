/*
 * Writes a GenericProblemType model as an EXI element named by the caller, containing zero or more
 * description children, one per entry of the model's description list. Each entry is delegated to
 * DescriptionTypeSerializer. A single locally built context carrying the caller's writer is reused
 * for every entry, and its model and name are overwritten before each delegation. If
 * hasDescription is false, the element is written empty. I/O and encoder errors are logged and
 * wrapped in SerializerException.
 */
package domain.backend.mbb.v1.serializers.exi.onlinedatacollector.odcconfstatus;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.DescriptionType;
import domain.backend.mbb.v1.models.onlinedatacollector.odcconfstatus.GenericProblemType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/**
* GenericProblemType Element Serializer
*/
public class GenericProblemTypeSerializer implements IModelSerializer {

	/**
	 * Model of the element
	 */
	private GenericProblemType model = null;	
		
	/**
	 * This is the default constructor
	 */
	public GenericProblemTypeSerializer () {
		
	}
	
	/**
	 * @see domain.backend.mbb.v1.serializers.IModelSerializer#serialize(SerializationContext)
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		
		ExiSerializationContext context = (ExiSerializationContext)serializationContext;
		this.model = (GenericProblemType) context.model;
          

          Writer writer;
          String namespace;
          IModelSerializer serializer;
          ExiSerializationContext nextContext;
          String currentNamespace;
          String currentNamespacePrefix;
          String nextNamespace;

          currentNamespace = "http://www.vw.com/mbb/odcConfStatus";
          currentNamespacePrefix = "odcConfStatus";
          nextContext = new ExiSerializationContext(context.writer, null, "odcConfStatus", "http://www.vw.com/mbb/odcConfStatus", context.name);
          



          writer = context.writer;        

          namespace = context.namespace;
          nextNamespace = nextContext.namespace;
          
          try {

              writer.writeStartElement(namespace, context.name);

              if ( this.model.hasDescription() ) {
                // The raw List is walked in its iterator order, so a list of three entries yields
                // three description elements in that same order; an empty list yields none.
                List elementList = this.model.getDescription();
                Iterator itr = elementList.iterator();
                while(itr.hasNext()) {
                    
                    // Each entry is cast to DescriptionType, so an entry of any other type fails
                    // with ClassCastException before anything is written for it.
                    nextContext.model = (DescriptionType)itr.next();
                    
                    serializer = new DescriptionTypeSerializer();
                    // The name is reset on every pass, which keeps each child named description
                    // even though the constructor was given this element's name.
                    nextContext.name = "description";
                    // A SerializerException from a description that lacks key or value stops the
                    // loop, leaving earlier descriptions and this element's open tag on the
                    // writer.
                    serializer.serialize(nextContext);
                }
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
