package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

/** 
 * StatusUpdate serialization logic for message onlineUpdateStatusUpdatesRequest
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
        // Only an ExiSerializationContext carrying this package's StatusUpdate is accepted.
        ExiSerializationContext exiCtx = (ExiSerializationContext )ctx; //parent context which is used to write existing xml/exi document 
        model = (StatusUpdate )exiCtx.model; //initializing context status model
         
        //Current namespace definition
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        String currentNamespacePrefix = "onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        
        // The child context shares the parent's writer; only namespace and name differ.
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
            // The start tag takes the parent's namespace and the name the caller set.
            writer.writeStartElement(parentNamespace, exiCtx.name); //StartElement [SCHEMA INFORMED]          
            
            //Simple element timestamp :: 1 mandatory member
            if(!model.hasTimestamp())
            {
                // The element order here is timestamp, code, detailText, which differs from the
                // other StatusUpdate class; the encoded stream depends on it.
                throw new SerializerException("Missing required Element timestamp");
            }
            writer.writeStartElement(childNamespace, "timestamp");
            
                writer.write(DatatypeHandler.calendarToXsDateTime(model.getTimestamp())); 
                
            writer.writeEndElement();            

            //Simple element code :: 1 mandatory member

            if(!model.hasCode())
            {

                // A missing code throws after timestamp has already been written, leaving a
                // partial stream that the caller must discard.
                throw new SerializerException("Missing required Element code");
            }
            writer.writeStartElement(childNamespace, "code");
            
                // The code is written as its decimal text, for example 7 becomes "7".
                writer.write(String.valueOf(new Long(model.getCode()))); 
                
            writer.writeEndElement();            

            //Simple element detailText :: 1 optional member
            if(model.hasDetailText())
            {
                // detailText is written only when present; otherwise no element appears.
                writer.writeStartElement(childNamespace, "detailText");
                
                    writer.write(model.getDetailText()); 
                    
                writer.writeEndElement();            
            }
            
            // This end tag pairs with the start tag at line 490.
            writer.writeEndElement();//EndElement [SCHEMA INFORMED]
            return null;
        }//try
        catch(IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
            // I/O failures are logged and rethrown with the original cause kept.
            throw new SerializerException(ex.getMessage(), ex);
        }       
        catch(EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
            
    }//serialize(SerializationContext ctx)


}//class StatusUpdateSerializer
