package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusrequest.StatusUpdate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/** 
 * StatusUpdate serialization logic for message onlineUpdateStatusRequest
 */
public class StatusUpdateSerializer implements IModelSerializer
{
    /**
     * Context model 
     */
    private StatusUpdate model = null;

    /**
     * Constructor for StatusUpdateSerializer.
     */
    public StatusUpdateSerializer()
    {
        super();
    }//StatusUpdateSerializer()

    /**
     * Method StatusUpdate serialization
     * 
     * @param ctx - Generic SerializationContext. The correct instance of the SerializationContext must
     *                      be used. For EXIficatio ExiSerializationContext is required.
     *                      
     * @see IModelSerializer#serialize(SerializationContext)
     * 
     * @return always null
     */
    public Object serialize(SerializationContext ctx) throws SerializerException
    {
        // The cast fails with ClassCastException for any other context type, and model must
        // already hold a StatusUpdate from this package.
        ExiSerializationContext exiCtx = (ExiSerializationContext )ctx; //parent context which is used to write existing xml/exi document 
        model = (StatusUpdate )exiCtx.model; //initializing context status model
         
        //Current namespace definition
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusRequest"; //need to be adjusted for namespaces
        String currentNamespacePrefix = "onlineUpdateStatusRequest"; //need to be adjusted for namespaces
        
        // The child context shares the parent's writer, so child serializers append to the same
        // stream; only namespace and name differ.
        ExiSerializationContext exiCtxChild =  
            new ExiSerializationContext(  exiCtx.writer //need to explicitly specify writter interface as ctx. changed
                                        , null //no child writter set
                                        , currentNamespacePrefix //namespace prefix connected with current namespace
                                        , currentNamespace //current namespace
                                        , exiCtx.name); //node(element) name assigned to child context
                                            
        Writer writer = exiCtx.writer; //helpper writer context definition for writer of parent interface
        String parentNamespace = exiCtx.namespace; //helpper parent namespace defintion 
        String childNamespace = exiCtxChild.namespace; //helpper child namespace definition
        
        
        try
        {
            // The start tag uses the parent's namespace and the element name chosen by the caller,
            // so this class never picks its own tag name.
            writer.writeStartElement(parentNamespace, exiCtx.name); //StartElement [SCHEMA INFORMED]          
            
            //Simple element code :: 1 mandatory member
            if(!model.hasCode())
            {
                // Throwing here leaves the parent start tag open on the writer; the stream is not
                // rolled back and the caller must discard it.
                throw new SerializerException("Missing required Element code");
            }
            writer.writeStartElement(childNamespace, "code");
            
                // The code value is written as its decimal text form, for example 42 becomes "42".
                writer.write(String.valueOf(new Long(model.getCode()))); 
                
            writer.writeEndElement();            

            //Simple element detailText :: 1 optional member
            if(model.hasDetailText())
            {
                writer.writeStartElement(childNamespace, "detailText");
                
                    writer.write(model.getDetailText()); 
                    
                writer.writeEndElement();            
            }
            
            //Complex element downloadProgress :: 1 optional member
            if(model.hasDownloadProgress())
            {
                // The child context is reused for each nested element, so model and name are
                // overwritten before every nested call.
                IModelSerializer serializer =  new DownloadProgressTypeSerializer(); 
                exiCtxChild.model = model.getDownloadProgress();
                exiCtxChild.name = "downloadProgress"; 
                // The nested serializer writes its own start and end tags under the name set just
                // above.
                serializer.serialize(exiCtxChild);                
            }
            
            //Simple element timestamp :: 1 mandatory member
            if(!model.hasTimestamp())
            {
                // Element order follows the schema: code, detailText, downloadProgress, timestamp,
                // unsatisfiedPreconditions. Moving a block changes the encoded stream.
                throw new SerializerException("Missing required Element timestamp");
            }
            writer.writeStartElement(childNamespace, "timestamp");
            
                // DatatypeHandler turns the calendar into xs:dateTime text.
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp())); 
                
            writer.writeEndElement();            
           
            
            //Complex element unsatisfiedPreconditions :: 1 optional member
            if(model.hasUnsatisfiedPreconditions())
            {
                IModelSerializer serializer =  new UnsatisfiedPreconditionsTypeSerializer(); 
                exiCtxChild.model = model.getUnsatisfiedPreconditions();
                exiCtxChild.name = "unsatisfiedPreconditions"; 
                serializer.serialize(exiCtxChild);                
            }
            
            // This closes the element opened at the start; every path that reaches it has balanced
            // each inner start with an end.
            writer.writeEndElement();//EndElement [SCHEMA INFORMED]
            return null;
        }//try
        catch(IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
            // Both I/O and encoder failures reach the caller as SerializerException with the
            // original cause kept.
            throw new SerializerException(ex.getMessage(), ex);
        }       
        catch(EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
            
    }//serialize(SerializationContext ctx)


}//class StatusUpdateSerializer
