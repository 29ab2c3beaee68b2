package domain.backend.mbb.v1.serializers.exi.onlineupdatebs.onlineupdatestatusupdatesrequest;

import com.agiledelta.efx.sf.EFXException;
import com.agiledelta.efx.sf.Writer;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdate;
import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdatestatusupdatesrequest.StatusUpdateRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.exi.ExiSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

/** 
 * StatusUpdateRequestType serialization logic for message onlineUpdateStatusUpdatesRequest
 */
public class StatusUpdateRequestTypeSerializer implements IModelSerializer
{
    /**
     * Context model 
     */
    private StatusUpdateRequestType model = null;

    /**
     * Constructor for StatusUpdateRequestTypeSerializer.
     */
    public StatusUpdateRequestTypeSerializer()
    {
        super();
    }//StatusUpdateRequestTypeSerializer()

    /**
     * Method StatusUpdateRequestType serialization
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
        // Only an ExiSerializationContext carrying a StatusUpdateRequestType is accepted.
        ExiSerializationContext exiCtx = (ExiSerializationContext )ctx; //parent context which is used to write existing xml/exi document 
        model = (StatusUpdateRequestType )exiCtx.model; //initializing context status model
         
        //Current namespace definition
        String currentNamespace = "http://www.vw.com/mbb/onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        String currentNamespacePrefix = "onlineUpdateStatusUpdatesRequest"; //need to be adjusted for namespaces
        
        // Children share the parent's writer and use this message's namespace.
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
            // The wrapper element is always written, so an empty or absent list still gives an
            // empty element.
            writer.writeStartElement(parentNamespace, exiCtx.name); //StartElement [SCHEMA INFORMED]          
            
            //Complex element statusUpdate :: X optional(0..*) member(s)
            if(model.hasStatusUpdate())
            {
                // Every entry must be a StatusUpdate from this package, or the cast at line 398
                // fails.
                List elementList = model.getStatusUpdate(); 
                Iterator itr = elementList.iterator();
                IModelSerializer serializer;
                    
                while(itr.hasNext())
                {
                    // Each update is written in list order as a "statusUpdate" element.
                    exiCtxChild.model = (StatusUpdate )itr.next(); 
                    exiCtxChild.name = "statusUpdate"; 
                    // A fresh serializer per entry keeps each update's model separate.
                    serializer =  new StatusUpdateSerializer(); 
                    serializer.serialize(exiCtxChild);
                }                                
            }
            
            // This end tag closes the element opened at line 387.
            writer.writeEndElement();//EndElement [SCHEMA INFORMED]
            return null;
        }//try
        catch(IOException ex)
        {
            Log.e(this.getClass().getName(), "I/O error while writting an element", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }       
        catch(EFXException ex)
        {
            Log.e(this.getClass().getName(), "EXI encoder error", ex);
            throw new SerializerException(ex.getMessage(), ex);
        }
            
    }//serialize(SerializationContext ctx)


}//class StatusUpdateRequestTypeSerializer
